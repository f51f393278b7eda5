package com.p.weather

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.b1_2
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.Color

import e0.i_2
import e0.l2_2

import java.util.Objects
import kotlin.jvm.internal.Lambda

import r.m_2
import r.z0_2

class LifeTipsCard(
    @JvmField val groups: kotlin.collections.List<WeatherFragment.Advice>,
    @JvmField val fragment: WeatherFragment
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments are cast to an m_2, the composer and an Int of flags. If (flags and 0x51)
     * equals 16 and composer.E() is true, only composer.f() runs. For example, flags 16 takes that
     * path, while 17 always builds the card.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val card = o as m_2
        val composer = o1 as i_2
        val flags = (o2 as Number).toInt()
        if ((flags and 0x51) == 16 && composer.E()) {
            composer.f()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.c
            val modifier2 = androidx.compose.foundation.layout.d_2.h(modifier, 14f)
            val groups = groups
            val fragment = fragment
            composer.g(-483455358)
            val arrangement = r.b_2.d
            val alignment = p0.a_2.a_3.j
            val measurePolicy = r.l_2.a(arrangement, alignment, composer, 0)
            composer.g(-1323940314)
            val keyHash = androidx.activity.m_2.p(composer, 0)
            val localMap = composer.v()
            Objects.requireNonNull(j1.e_2.h_4)
            val nodeConstructor = j1.e_2.a_2.b_4
            val materializer = h1.q_2.b(modifier2)
            // As in every nested layout here, a value from composer.N() that is not an Applier<*>
            // throws NullPointerException before any node is made.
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
            androidx.activity.m_2.A(composer, measurePolicy, j1.e_2.a_2.f_3)
            androidx.activity.m_2.A(composer, localMap, j1.e_2.a_2.e_4)
            val setKeyHash = j1.e_2.a_2.i
            // The key hash is written when composer.t() is true or the stored composer.h() differs
            // from keyHash. A matching stored value skips the write.
            if (composer.t() || composer.h() != keyHash) {
                androidx.activity.q_2.c(keyHash, composer, keyHash, setKeyHash)
            }
            materializer.f0(l2_2<j1.e_2>(composer), composer, 0)
            composer.g(2058660585)
            // The heading uses the same size 17, weight v1.p_2.q and trailing int arguments as
            // other card headings in this package, with its own color.
            b1_2.b(
                "生活建议",
                null,
                Color(4279766822L),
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
            a9.b_2.g(
                androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.c, 15f),
                composer,
                6
            )
            // chunked(4) keeps list order and leaves a shorter last row. For example, 10 groups
            // give rows of 4, 4 and 2. An empty list gives no rows, so only the heading and the
            // gap of 15 appear.
            val rows = groups.chunked(4)
            composer.g(-1830406528)
            val iterator = rows.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val row = iterator.next()
                val fillMaxWidth = androidx.compose.foundation.layout.e_2.f(
                    androidx.compose.ui.e_2.a_2.c,
                    0f,
                    1
                )
                // Items within a row are spaced 10 apart. The row's vertical alignment is
                // p0.a_2.a_3.h, which differs from the outer column's alignment.
                val horizontal = r.b_2.g(10f)
                composer.g(693286680)
                val measurePolicy3 = z0_2.a(
                    horizontal,
                    p0.a_2.a_3.h,
                    composer,
                    6
                )
                composer.g(-1323940314)
                val keyHash3 = androidx.activity.m_2.p(composer, 0)
                val localMap3 = composer.v()
                Objects.requireNonNull(j1.e_2.h_4)
                val nodeConstructor3 = j1.e_2.a_2.b_4
                val materializer3 = h1.q_2.b(fillMaxWidth)
                if (composer.N() !is Applier<*>) {
                    androidx.activity.m_2.s()
                    throw NullPointerException()
                }
                composer.D()
                if (composer.t()) {
                    composer.P(nodeConstructor3)
                } else {
                    composer.x()
                }
                androidx.activity.m_2.A(composer, measurePolicy3, j1.e_2.a_2.f_3)
                androidx.activity.m_2.A(composer, localMap3, j1.e_2.a_2.e_4)
                val setKeyHash3 = j1.e_2.a_2.i
                if (composer.t() || composer.h() != keyHash3) {
                    androidx.activity.q_2.c(keyHash3, composer, keyHash3, setKeyHash3)
                }
                materializer3.f0(l2_2<j1.e_2>(composer), composer, 0)
                composer.g(2058660585)
                composer.g(-170605921)
                // Each item gets a new LayoutWeightElement with weight 1.0 and fill true. The
                // require check throws IllegalArgumentException for any weight that is not above
                // zero.
                for (item in row) {
                    val layoutWeightElement5 = androidx.compose.ui.e_2.a_2.c
                    val weight = 1.0f
                    require(weight > 0.0f) { "invalid weight $weight; must be greater than zero" }
                    val fill = true
                    val layoutWeightElement = LayoutWeightElement(weight, fill)
                    layoutWeightElement5.h(layoutWeightElement)
                    fragment.IndexItem(item, layoutWeightElement, composer, 512)
                }
                // These five calls close one row and must run inside the loop, once per row. If
                // any were moved after the loop, the row groups would still be open when the next
                // row begins.
                composer.I()
                composer.I()
                composer.J()
                composer.I()
                composer.I()
                // spacing only between the first and the second row
                if (index == 0) {
                    a9.b_2.g(
                        androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.c, 14f),
                        composer,
                        6
                    )
                }
                // index counts emitted rows. The gap is added after the first row even when no
                // second row follows.
                index++
            }
            // These calls close the group opened before the loop and the outer column. They run
            // once, after the last row.
            composer.I()
            composer.I()
            composer.J()
            composer.I()
            composer.I()
        }
        return Unit
    }
}
