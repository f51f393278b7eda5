package com.p.weather

import androidx.appcompat.widget.f0_2
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.Color

import e0.i_2
import e0.l2_2

import java.util.Objects
import kotlin.jvm.internal.Lambda

import r.a1_2
import r.b1_2
import r.m_2
import r.z0_2

/**
 * An arity-3 lambda whose invoke casts its arguments to an m_2, the composer and an Int of flags.
 * level chooses the message and is passed to AqiGauge together with index. items gives the
 * pollutant entries in list order.
 */
class AirQualityCard(
    @JvmField val fragment: WeatherFragment,
    @JvmField val level: String,
    @JvmField val index: Int,
    @JvmField val items: kotlin.collections.List<WeatherFragment.Pollutant>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val card = o as m_2
        val composer = o1 as i_2
        val flags = (o2 as Number).toInt()
        // The layout is built only when this test fails. For example, flags 16 gives 16 and 0x51 =
        // 16, so if composer.E() is also true, only composer.f() runs. Flags 17 gives 17 and
        // always takes the else branch.
        if ((flags and 0x51) == 16 && composer.E()) {
            composer.f()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.c
            val modifier2 = androidx.compose.foundation.layout.d_2.k(modifier, 15f, 14f, 15f, 16f)
            val level = level
            val index = index
            val items = items
            composer.g(-483455358)
            val arrangement = r.b_2.d
            val alignment = p0.a_2.a_3.j
            // alignment is used again by the pollutant column, so both columns pass the same
            // horizontal alignment to r.l_2.a.
            val measurePolicy = r.l_2.a(arrangement, alignment, composer, 0)
            composer.g(-1323940314)
            val keyHash = androidx.activity.m_2.p(composer, 0)
            val localMap = composer.v()
            // requireNonNull throws NullPointerException if j1.e_2.h_4 is null, before any group
            // content or node is written.
            Objects.requireNonNull(j1.e_2.h_4)
            val nodeConstructor = j1.e_2.a_2.b_4
            val materializer = h1.q_2.b(modifier2)
            // If composer.N() is not an Applier<*>, m_2.s() is called and a NullPointerException is
            // thrown, so no layout node is created. Each nested layout below repeats this check.
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }
            composer.D()
            // composer.t() selects between P with nodeConstructor and x(). The same t() result
            // then forces the key-hash write below.
            if (composer.t()) {
                composer.P(nodeConstructor)
            } else {
                composer.x()
            }
            val setMeasurePolicy = j1.e_2.a_2.f_3
            androidx.activity.m_2.A(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = j1.e_2.a_2.e_4
            androidx.activity.m_2.A(composer, localMap, setLocalMap)
            val setKeyHash = j1.e_2.a_2.i
            // The key hash is written when t() is true or the stored value differs. For example, a
            // stored 7 against a keyHash of 5 triggers the write, and a stored 5 does not.
            if (composer.t() || composer.h() != keyHash) {
                androidx.activity.q_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            materializer.f0(l2_2<j1.e_2>(composer), composer, 0)
            composer.g(2058660585)
            // rowArrangement and centerVertically are also reused for the second row, so both rows
            // lay out their children the same way.
            val fillMaxWidth = androidx.compose.foundation.layout.e_2.f(modifier, 0f, 1)
            val centerVertically = p0.a_2.a_3.i
            composer.g(693286680)
            val rowArrangement = r.b_2.b
            val measurePolicy3 = z0_2.a(
                rowArrangement,
                centerVertically,
                composer,
                48
            )
            composer.g(-1323940314)
            val keyHash3 = androidx.activity.m_2.p(composer, 0)
            val localMap3 = composer.v()
            val materializer3 = h1.q_2.b(fillMaxWidth)
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }
            composer.D()
            if (composer.t()) {
                composer.P(nodeConstructor)
            } else {
                composer.x()
            }
            // In the nested layouts, one f0_2.f call receives the measure policy and local map
            // with their setters. If it returns true, or the stored hash differs from keyHash3,
            // the key hash is rewritten.
            if (f0_2.f(composer, measurePolicy3, setMeasurePolicy, composer, localMap3, setLocalMap) ||
                composer.h() != keyHash3
            ) {
                androidx.activity.q_2.c(keyHash3, composer, keyHash3, setKeyHash)
            }
            materializer3.f0(l2_2<j1.e_2>(composer), composer, 0)
            composer.g(2058660585)
            val rowScope = b1_2.a
            // The heading is styled with a fixed color, text size 17 from a9.b_2.W and font weight
            // v1.p_2.q. The message below uses a different color and size 9.
            androidx.compose.material3.b1_2.b(
                "空气质量",
                null,
                Color(4280427042L),
                a9.b_2.W(17),
                null,
                v1.p_2.q,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                200070,
                0,
                131026
            )
            // A weight-1.0 modifier from rowScope goes to a9.b_2.g between the heading and the
            // message. This is the same weight the pollutant column takes in the second row.
            a9.b_2.g(a1_2.a(rowScope, modifier, 1.0f, false, 2, null), composer, 0)
            // Only exact matches select a message, and three of the labels share one text. For
            // example, "良" gives the second message, and any label not listed falls to the else
            // text.
            androidx.compose.material3.b1_2.b(
                when (level) {
                    "优" -> "空气清新，快去呼吸吧"
                    "良" -> "空气良好，适合日常活动"
                    "重度污染" -> "空气欠佳，请注意防护"
                    "轻度污染" -> "敏感人群请减少外出"
                    "中度污染" -> "空气欠佳，请注意防护"
                    "严重污染" -> "空气欠佳，请注意防护"
                    else -> "关注空气质量，健康出行"
                },
                null,
                Color(4284048761L),
                a9.b_2.W(9),
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                131058
            )
            androidx.recyclerview.widget.b_2.d(composer)
            // The gap of 13 is emitted into the outer column between the two rows.
            val modifier3 = androidx.compose.foundation.layout.e_2.g(modifier, 13f)
            a9.b_2.g(modifier3, composer, 6)
            val fillMaxWidth2 = androidx.compose.foundation.layout.e_2.f(modifier, 0f, 1)
            composer.g(693286680)
            val measurePolicy4 = z0_2.a(
                rowArrangement,
                centerVertically,
                composer,
                48
            )
            composer.g(-1323940314)
            val keyHash4 = androidx.activity.m_2.p(composer, 0)
            val localMap4 = composer.v()
            val materializer4 = h1.q_2.b(fillMaxWidth2)
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }
            composer.D()
            if (composer.t()) {
                composer.P(nodeConstructor)
            } else {
                composer.x()
            }
            if (f0_2.f(composer, measurePolicy4, setMeasurePolicy, composer, localMap4, setLocalMap) ||
                composer.h() != keyHash4
            ) {
                androidx.activity.q_2.c(keyHash4, composer, keyHash4, setKeyHash)
            }
            materializer4.f0(l2_2<j1.e_2>(composer), composer, 0)
            composer.g(2058660585)
            // AqiGauge comes first in the second row and receives index before level.
            fragment.AqiGauge(index, level, composer, 512)
            val modifier4 = androidx.compose.foundation.layout.e_2.m(modifier, 24f)
            a9.b_2.g(modifier4, composer, 6)
            // The pollutant column takes weight 1.0, meaning all the width left after
            // AqiGauge and the fixed gap of 24.
            val weighted = a1_2.a(rowScope, modifier, 1.0f, false, 2, null)
            // r.b_2.g(4f) spaces the pollutant entries 4 apart vertically. It replaces the
            // arrangement used by the outer column.
            val spacing = r.b_2.g(4f)
            composer.g(-483455358)
            val measurePolicy5 = r.l_2.a(spacing, alignment, composer, 6)
            composer.g(-1323940314)
            val keyHash5 = androidx.activity.m_2.p(composer, 0)
            val localMap5 = composer.v()
            val materializer5 = h1.q_2.b(weighted)
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }
            composer.D()
            if (composer.t()) {
                composer.P(nodeConstructor)
            } else {
                composer.x()
            }
            if (f0_2.f(composer, measurePolicy5, setMeasurePolicy, composer, localMap5, setLocalMap) ||
                composer.h() != keyHash5
            ) {
                androidx.activity.q_2.c(keyHash5, composer, keyHash5, setKeyHash)
            }
            materializer5.f0(l2_2<j1.e_2>(composer), composer, 0)
            composer.g(2058660585)
            composer.g(1244975493)
            // Entries are emitted in list order, one PollutantItem call each, all with flags 64.
            // An empty list leaves the column with no children.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val pollutant = iterator.next()
                fragment.PollutantItem(pollutant, composer, 64)
            }
            // closes the pollutant column, the second row and the outer column
            composer.I()
            composer.I()
            composer.J()
            composer.I()
            composer.I()
            composer.I()
            composer.J()
            composer.I()
            composer.I()
            composer.I()
            composer.J()
            composer.I()
            composer.I()
        }
        return Unit
    }
}
