/*
 * Builds the fishing index card while composing. The layout is an outer column holding a title, a
 * row and a section row. The row holds the day icon and an inner column with two texts chosen by
 * fishingLevel. The section row has a rounded background and holds three label and value rows for
 * wind direction, wind scale and pressure, with fallbacks when weather or its fields are null.
 * Every layout is opened by the same sequence of composer calls, and the drawing of each child is
 * delegated to cardHost.
 */
package app.weather.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.Color
import com.p.weather.WeatherFragment
import com.p.weather.http.WeatherBeanInfo
import java.util.Objects
import kotlin.jvm.internal.Lambda

/**
 * Fishing index card content.
 */
internal class FishingIndexCard(
    private val cardHost: WeatherFragment,
    private val iconRes: Int,
    private val fishingLevel: String,
    private val waterName: String,
    private val weather: WeatherBeanInfo.Weather7D?,
    private val pressure: String
) : Lambda<Unit>(3), Function3<r.m_2, e0.i_2, Int, Unit> {

    /**
     * 0x51 keeps bits 0, 4 and 6, so the result equals 16 only when bit 4 is set and bits 0 and 6
     * are clear. Only then, and if composer.E() is true, is composer.f() called and the body
     * skipped.
     */
    override fun invoke(columnScope: r.m_2, composer: e0.i_2, changed: Int) {
        if ((changed and 0x51) == 16 && composer.E()) {
            composer.f()
            return
        }
        // Every child modifier below, including the row, column and section modifiers, starts from
        // this same modifierCompanion value.
        val modifierCompanion = androidx.compose.ui.e_2.a_2.c
        val modifier = androidx.compose.foundation.layout.d_2.h(modifierCompanion, 14f)
        val iconRes = iconRes
        val fishingLevel = fishingLevel
        val waterName = waterName
        val weather = weather
        val pressure = pressure
        composer.g(-483455358)
        val arrangement = r.b_2.a
        val columnArrangement = r.b_2.d
        val centerHorizontally = p0.a_2.a_3.j
        val measurePolicy = r.l_2.a(columnArrangement, centerHorizontally, composer, 0)
        composer.g(-1323940314)
        val densityValue = androidx.activity.m_2.p(composer, 0)
        val layoutDirectionValue = composer.v()
        val layoutNode = j1.e_2.h_4
        Objects.requireNonNull(layoutNode)
        // This factory is shared by all four layouts and is passed to composer.P only on the
        // branch where composer.t() is true.
        val factory = j1.e_2.a_2.b_4
        val materialize = h1.q_2.b(modifier)
        // The layout nodes below need an Applier; with any other value, the card throws before
        // emitting anything.
        val isApplier = composer.N() is Applier<*>
        if (!isApplier) {
            androidx.activity.m_2.s()
            throw NullPointerException()
        }
        // When composer.t() is true the node is created through factory, and otherwise
        // composer.x() runs. The same branch repeats for each layout below.
        composer.D()
        if (composer.t()) {
            composer.P(factory)
        } else {
            composer.x()
        }
        // These three setters are kept in locals and reused by the row, the inner column and the
        // section row.
        val setMeasurePolicy = j1.e_2.a_2.f_3
        androidx.activity.m_2.A(composer, measurePolicy, setMeasurePolicy)
        val setLayoutDirection = j1.e_2.a_2.e_4
        androidx.activity.m_2.A(composer, layoutDirectionValue, setLayoutDirection)
        val setDensity = j1.e_2.a_2.i
        // The density setter runs only when composer.t() is true or composer.h() differs from the
        // density just read.
        if (composer.t() || composer.h() != densityValue) {
            androidx.activity.q_2.c(densityValue, composer, densityValue, setDensity)
        }
        val layoutNodeHolder = e0.l2_2<j1.e_2>(composer)
        (materialize as l0.b_2).f0(layoutNodeHolder, composer, 0)
        composer.g(2058660585)
        val titleColor = Color(4280427042L)
        val titleStyle = a9.b_2.W(17)
        val titleWeight = v1.p_2.q
        androidx.compose.material3.b1_2.b("今日钓鱼指数", null, titleColor, titleStyle, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
        a9.b_2.g(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 10f), composer, 6)
        val verticalAlignment = p0.a_2.a_3.i
        composer.g(693286680)
        val horizontalArrangement = r.b_2.b
        // The row and the section row use the same horizontalArrangement and verticalAlignment
        // pair.
        val rowMeasurePolicy = r.z0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
        composer.g(-1323940314)
        val rowDensityValue = androidx.activity.m_2.p(composer, 0)
        val rowLayoutDirectionValue = composer.v()
        val rowMaterialize = h1.q_2.b(modifierCompanion)
        val rowIsApplier = composer.N() is Applier<*>
        if (!rowIsApplier) {
            androidx.activity.m_2.s()
            throw NullPointerException()
        }
        composer.D()
        if (composer.t()) {
            composer.P(factory)
        } else {
            composer.x()
        }
        // Either the Boolean returned here or a changed density makes the density setter run, the
        // same condition the outer column uses.
        if (androidx.appcompat.widget.f0_2.f(composer, rowMeasurePolicy, setMeasurePolicy, composer, rowLayoutDirectionValue, setLayoutDirection) || composer.h() != rowDensityValue) {
            androidx.activity.q_2.c(rowDensityValue, composer, rowDensityValue, setDensity)
        }
        val rowLayoutNodeHolder = e0.l2_2<j1.e_2>(composer)
        (rowMaterialize as l0.b_2).f0(rowLayoutNodeHolder, composer, 0)
        composer.g(2058660585)
        val rowScope = r.b1_2.a
        // The day icon is the row's first child, and the text column comes after it.
        cardHost.DayNumberItem(iconRes, composer, 64)
        a9.b_2.g(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 18f), composer, 6)
        // This modifier is derived from rowScope, so it is only valid inside the row. The inner
        // column below is built with it.
        val columnModifier = r.a1_2.a(rowScope, modifierCompanion, 1f, false, 2, null)
        composer.g(-483455358)
        // The inner column builds a new policy from the same arrangement and alignment as the
        // outer column.
        val columnMeasurePolicy = r.l_2.a(columnArrangement, centerHorizontally, composer, 0)
        composer.g(-1323940314)
        val columnDensityValue = androidx.activity.m_2.p(composer, 0)
        val columnLayoutDirectionValue = composer.v()
        val columnMaterialize = h1.q_2.b(columnModifier)
        val columnIsApplier = composer.N() is Applier<*>
        if (!columnIsApplier) {
            androidx.activity.m_2.s()
            throw NullPointerException()
        }
        composer.D()
        if (composer.t()) {
            composer.P(factory)
        } else {
            composer.x()
        }
        if (androidx.appcompat.widget.f0_2.f(composer, columnMeasurePolicy, setMeasurePolicy, composer, columnLayoutDirectionValue, setLayoutDirection) || composer.h() != columnDensityValue) {
            androidx.activity.q_2.c(columnDensityValue, composer, columnDensityValue, setDensity)
        }
        // One variable holds the headline first and the reminder second, and each is drawn before
        // it is overwritten.
        var fishingText: String
        val columnLayoutNodeHolder = e0.l2_2<j1.e_2>(composer)
        (columnMaterialize as l0.b_2).f0(columnLayoutNodeHolder, composer, 0)
        composer.g(2058660585)
        // Matching is exact string equality. Any other level, including an empty string, falls to
        // the last branch, so "较适宜" gives "比较适合钓鱼".
        fishingText = when (fishingLevel) {
            "一般" -> "钓鱼条件一般"
            "适宜" -> "很适合钓鱼"
            "较适宜" -> "比较适合钓鱼"
            else -> "不太适合钓鱼"
        }
        androidx.compose.material3.b1_2.b(fishingText, null, Color(4284834145L), a9.b_2.W(16), null, v1.p_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
        a9.b_2.g(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 5f), composer, 6)
        // Only the "较适宜" branch uses waterName. For example, waterName "X" yields "垂钓提醒：X
        // 天气可尝试垂钓，建议选择通风且水流平稳处。"
        fishingText = when (fishingLevel) {
            "一般" -> "垂钓提醒：天气条件一般，请关注风力和气压变化，适时调整钓位。"
            "适宜" -> "垂钓提醒：当前温度和风力较合适，可结合水域和鱼种选择钓位。"
            "较适宜" -> "垂钓提醒：" + waterName + " 天气可尝试垂钓，建议选择通风且水流平稳处。"
            else -> "垂钓提醒：当前天气条件欠佳，建议改日出行并注意安全。"
        }
        androidx.compose.material3.b1_2.b(fishingText, null, Color(4287202950L), a9.b_2.W(10), null, null, null, 0L, null, null, a9.b_2.W(15), 0, false, 0, 0, null, null, composer, 3456, 6, 130034)
        composer.I()
        composer.J()
        composer.I()
        composer.I()
        composer.I()
        composer.J()
        composer.I()
        composer.I()
        a9.b_2.g(androidx.compose.foundation.layout.e_2.g(modifierCompanion, 14f), composer, 6)
        // RoundedCornerShape(12) takes an Int, so the 12 is a percentage of the shape's size and
        // not a dp value.
        val sectionModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.j_2.b(androidx.compose.foundation.layout.e_2.f(modifierCompanion, 0f, 1), Color(4293194495L), RoundedCornerShape(12)), 0f, 10f, 1)
        composer.g(693286680)
        val sectionRowMeasurePolicy = r.z0_2.a(horizontalArrangement, verticalAlignment, composer, 48)
        composer.g(-1323940314)
        val sectionDensityValue = androidx.activity.m_2.p(composer, 0)
        val sectionLayoutDirectionValue = composer.v()
        val sectionMaterialize = h1.q_2.b(sectionModifier)
        val sectionIsApplier = composer.N() is Applier<*>
        if (!sectionIsApplier) {
            androidx.activity.m_2.s()
            throw NullPointerException()
        }
        composer.D()
        if (composer.t()) {
            composer.P(factory)
        } else {
            composer.x()
        }
        if (androidx.appcompat.widget.f0_2.f(composer, sectionRowMeasurePolicy, setMeasurePolicy, composer, sectionLayoutDirectionValue, setLayoutDirection) || composer.h() != sectionDensityValue) {
            androidx.activity.q_2.c(sectionDensityValue, composer, sectionDensityValue, setDensity)
        }
        val sectionLayoutNodeHolder = e0.l2_2<j1.e_2>(composer)
        (sectionMaterialize as l0.b_2).f0(sectionLayoutNodeHolder, composer, 0)
        composer.g(2058660585)
        val sectionScope = r.b1_2.a
        // Wind direction falls back to "南风" when weather is null, when its day value is null, or
        // when it is blank.
        var windText = "南风"
        if (weather != null) {
            val windDirDay = weather.getWindDirDay()
            windText = if (windDirDay != null) {
                if (!windDirDay.isBlank()) windDirDay else "南风"
            } else {
                "南风"
            }
        }
        // All three rows get the same modifier built from sectionScope, and SectionDivider is
        // called between neighbouring rows.
        cardHost.LabelValueRow("风向", windText, r.a1_2.a(sectionScope, modifierCompanion, 1f, false, 2, null), composer, 4102)
        cardHost.SectionDivider(composer, 8)
        // The same variable is reused for the wind scale, which defaults to "2" under the same
        // three null or blank cases.
        windText = "2"
        if (weather != null) {
            val windScaleDay = weather.getWindScaleDay()
            windText = if (windScaleDay != null) {
                if (!windScaleDay.isBlank()) windScaleDay else "2"
            } else {
                "2"
            }
        }
        // Appends "级" unless the value already ends with "级". So the default "2" is
        // shown as "2级".
        if (!windText.endsWith("级")) {
            windText = windText + "级"
        }
        cardHost.LabelValueRow("风力", windText, r.a1_2.a(sectionScope, modifierCompanion, 1f, false, 2, null), composer, 4102)
        cardHost.SectionDivider(composer, 8)
        // Pressure is always suffixed without any check, so "1013" becomes "1013hpa" and an empty
        // value shows only "hpa".
        cardHost.LabelValueRow("气压", "${pressure}hpa", r.a1_2.a(sectionScope, modifierCompanion, 1f, false, 2, null), composer, 4102)
        composer.I()
        composer.J()
        composer.I()
        composer.I()
        composer.I()
        composer.J()
        composer.I()
        composer.I()
    }
}
