package app.agriculture.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.p.farmtracker.http.WeatherWarningBean
import com.p.farmtracker.agriculture.CropWarningsData
import app.travel.WeatherUiState
import e0.h1_2
import e0.i_2
import e0.l2_2
import java.util.ArrayList

/**
 * Pill that shows whether a hazard has an active alert. Colors and label both follow hasWarnings.
 */
fun showWarningStatus(hasWarnings: Boolean, composer: i_2, changed: Int) {
    val restart = composer.A(1098156226)
    // hasWarnings uses the low 3-bit slot (0xe). The slot is 4 when restart.d reports true and 2
    // otherwise, and a slot the caller already filled is kept as given.
    val dirty = if ((changed and 0xe) == 0) {
        (if (restart.d(hasWarnings)) 4 else 2) or changed
    } else {
        changed
    }
    // Mask 0xb keeps that slot plus bit 0. The body is skipped only when the slot reads 2 and
    // restart.E() also agrees.
    if ((dirty and 0xb) == 2 && restart.E()) {
        restart.f()
    } else {
        // Both colors switch together on hasWarnings, so the text and its background always come
        // from the same branch.
        val backgroundColor = u0.u_2.c(if (hasWarnings) 4294960350L else 4293455604L)
        val textColor = u0.u_2.c(if (hasWarnings) 4292098848L else 4284511626L)
        val boxModifier = androidx.compose.foundation.layout.d_2.i(
            androidx.compose.foundation.j_2.c(
                androidx.activity.m_2.h(androidx.compose.ui.e_2.a_2.c, w.f_2.a(12f)),
                backgroundColor,
                null,
                2
            ),
            8f,
            4f
        )
        val center = p0.a_2.a_3.d
        restart.g(733328855)
        val measurePolicy = r.e_2.d(center, false, restart, 6)
        restart.g(-1323940314)
        val compositeKey = androidx.activity.m_2.p(restart, 0)
        val localMap = restart.v()
        val nodeFactory = j1.e_2.a_2.b_4
        val content = h1.q_2.b(boxModifier)
        // Node building requires an e0.d_2 applier. Any other applier throws before anything is
        // emitted.
        if (restart.N() !is e0.d_2) {
            androidx.activity.m_2.s()
            throw NullPointerException()
        }
        restart.D()
        // A new node is created only while inserting; otherwise the existing node is reused.
        if (restart.t()) {
            restart.P(nodeFactory)
        } else {
            restart.x()
        }
        androidx.activity.m_2.A(restart, measurePolicy, j1.e_2.a_2.f_3)
        androidx.activity.m_2.A(restart, localMap, j1.e_2.a_2.e_4)
        val setCompositeKey = j1.e_2.a_2.i
        // The composite key is written on insert, or when the stored value differs from it.
        if (restart.t() || !(restart.h() == compositeKey)) {
            androidx.activity.q_2.c(compositeKey, restart, compositeKey, setCompositeKey)
        }
        (content as l0.b_2).f0(l2_2(restart), restart, 0)
        restart.g(2058660585)
        val label = if (hasWarnings) "有此预警" else "暂无预警"
        val fontSize = a9.b_2.W(11)
        androidx.compose.material3.b1_2.b(
            label,
            null,
            textColor,
            fontSize,
            null,
            v1.p_2.q,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            null,
            restart,
            199680,
            3072,
            122834
        )
        androidx.recyclerview.widget.b_2.d(restart)
    }
    // Lets the runtime call this function again on recomposition with the same arguments.
    val scope = restart.R()
    if (scope != null) {
        scope.a(object : y8.l_2(2), x8.p_2<i_2, Int, k8.l_2> {
            override fun g0(nextComposer: i_2, nextChanged: Int): k8.l_2 {
                // Restarts pass the caller's original changed flags with bit 0 set, not the
                // computed dirty mask.
                showWarningStatus(hasWarnings, nextComposer, a9.b_2.p0(changed or 1))
                return k8.l_2.a
            }
        })
    }
}

/**
 * Screen listing a crop's hazards, with two remembered text states seeded from initialPrimary and
 * initialSecondary.
 */
fun showCropWarnings(
    data: CropWarningsData,
    weatherState: WeatherUiState,
    initialPrimary: String,
    initialSecondary: String,
    onBack: x8.a_2<k8.l_2>,
    onSubmit: x8.p_2<String, String, k8.l_2>,
    composer: i_2,
    changed: Int
) {
    val restart = composer.A(2146026132)
    // There are six 3-bit slots, one per argument starting with data. Each slot is 4 when the
    // check reports true and 2 otherwise, unless the caller already set it.
    var dirty = if ((changed and 0xe) == 0) {
        (if (restart.O(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restart.O(weatherState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restart.O(initialPrimary)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restart.O(initialSecondary)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restart.o(onBack)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restart.o(onSubmit)) 131072 else 65536)
    }
    // 74898 is 0x12492, which is a 2 in every one of the six slots. Skipping therefore needs all
    // six arguments reported unchanged.
    if ((dirty and 0x5b6db) == 74898 && restart.E()) {
        restart.f()
    } else {
        val primaryInputs = arrayOf<Any>(initialPrimary)
        restart.g(1157296644)
        val primaryChanged = restart.O(initialPrimary)
        // The initializer is rebuilt when initialPrimary is reported changed or when nothing has
        // been stored yet.
        var primaryInit = restart.h()
        if (primaryChanged || primaryInit === i_2.a_2.b) {
            primaryInit = PrimaryStateInit(initialPrimary)
            restart.C(primaryInit)
        }
        restart.I()
        val primaryState = m0.d_2.a(
            primaryInputs,
            null,
            null,
            primaryInit as x8.a_2<h1_2<String?>>,
            restart,
            8,
            6
        )

        val secondaryInputs = arrayOf<Any>(initialSecondary)
        restart.g(1157296644)
        val secondaryChanged = restart.O(initialSecondary)
        // Same rule as the primary state, keyed on initialSecondary.
        var secondaryInit = restart.h()
        if (secondaryChanged || secondaryInit === i_2.a_2.b) {
            secondaryInit = SecondaryStateInit(initialSecondary)
            restart.C(secondaryInit)
        }
        restart.I()
        val secondaryState = m0.d_2.a(
            secondaryInputs,
            null,
            null,
            secondaryInit as x8.a_2<h1_2<String?>>,
            restart,
            8,
            6
        )

        // Hazards matching a current alert come first; ties keep their original order.
        restart.g(511388516)
        val inputsChanged = restart.O(data) or restart.O(weatherState)
        var sortedHazards = restart.h()
        // Sorting reruns only when data or weatherState is reported changed, or when nothing is
        // stored yet.
        if (inputsChanged || sortedHazards === i_2.a_2.b) {
            // Any state other than LoadedCropState yields no alerts. No hazard is then marked
            // matched, and the original order is kept.
            val alerts: List<*> = (weatherState as? WeatherUiState.LoadedCropState)?.alerts ?: l8.s_2.a
            val hazards: Iterable<HazardItem> = data.hazards
            val indexedHazards = ArrayList<IndexedHazard>(l8.m_2.l0(hazards, 10))
            var index = 0
            hazards.forEach { hazard ->
                val matched = if (!alerts.isEmpty()) {
                    alerts.any { alert ->
                        AlertMatcher.matches(hazard, alert as WeatherWarningBean.Alert)
                    }
                } else {
                    false
                }
                // index records the position in data.hazards and is what the tie-break comparator
                // falls back on.
                indexedHazards.add(IndexedHazard(hazard, matched, index))
                index++
            }
            sortedHazards = l8.q_2.G0(
                indexedHazards,
                IndexTieBreakComparator(SeverityDescComparator<IndexedHazard>())
            )
            restart.C(sortedHazards)
        }
        restart.I()

        showWarningContainer(l0.c_2.a(
            restart,
            2101296449,
            true,
            CropWarningsContent(
                data,
                onBack,
                dirty,
                onSubmit,
                primaryState,
                secondaryState,
                sortedHazards as List<IndexedHazard>
            )
        ) as x8.q_2<*, *, *, *>, restart, 6)
    }
    val scope = restart.R()
    if (scope != null) {
        scope.a(CropWarningsWrapper(data, weatherState, initialPrimary, initialSecondary, onBack, onSubmit, changed))
    }
}

/**
 * Full-width input box, 185 tall, with a rounded 2-wide border.
 */
fun showActionCard(text: String, onTextChange: x8.l_2<String, k8.l_2>, composer: i_2, changed: Int) {
    val restart = composer.A(-1162441814)
    var dirty = if ((changed and 0xe) == 0) {
        (if (restart.O(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restart.o(onTextChange)) 32 else 16)
    }
    // 18 is 0x12, a 2 in both argument slots.
    if ((dirty and 0x5b) == 18 && restart.E()) {
        restart.f()
    } else {
        val textStyle = q1.a0_2(
            u0.u_2.c(4280558628L),
            a9.b_2.W(14),
            null, null, null, null, null,
            0L,
            null, null, null,
            0L,
            null, null, null, null, null,
            a9.b_2.W(21),
            null, null, null, null, null, null,
            16646140
        )
        val cursorBrush = u0.t0_2(InputTextColor, null)
        val width = androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.c, 0.0f, 1)
        val height = androidx.compose.foundation.layout.e_2.g(width, 185f)
        // One radius serves both the clip and the border, so the border traces the clipped edge.
        val cornerRadius = 17f
        val clipped = androidx.activity.m_2.h(height, w.f_2.a(cornerRadius))
        val withBackground = androidx.compose.foundation.j_2.c(clipped, u0.s_2.e, null, 2)
        val borderColor = u0.u_2.c(4279721394L)
        val bordered = androidx.compose.foundation.o_2.a(withBackground, 2f, borderColor, w.f_2.a(cornerRadius))
        val fieldModifier = androidx.compose.foundation.layout.d_2.h(bordered, 16f)

        x.e_2.a(
            text,
            onTextChange,
            fieldModifier,
            false,
            false,
            textStyle,
            null, null,
            false, 0, 0, null, null, null,
            cursorBrush,
            l0.c_2.a(restart, 1494217440, true, ActionCardLabel(text)) as x8.q_2<*, *, *, *>,
            restart,
            0x30000 or (dirty and 0xe) or (dirty and 0x70),
            221184,
            16344
        )
    }
    val scope = restart.R()
    if (scope != null) {
        scope.a(ActionCardWrapper(text, onTextChange, changed))
    }
}

/**
 * Full-width text field 36 tall. hint reaches only the label content, never the field itself.
 */
fun showTitledCard(text: String, hint: String, onTextChange: x8.l_2<String, k8.l_2>, composer: i_2, changed: Int) {
    val restart = composer.A(-312129632)
    var dirty = if ((changed and 0xe) == 0) {
        (if (restart.O(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restart.O(hint)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restart.o(onTextChange)) 256 else 128)
    }
    // 146 is 0x92, a 2 in each of the three slots.
    if ((dirty and 0x2db) == 146 && restart.E()) {
        restart.f()
    } else {
        val textColor = InputTextColor
        val fontSize = a9.b_2.W(13)
        val fontWeight = v1.p_2.p

        val textStyle = q1.a0_2(
            textColor,
            fontSize,
            fontWeight,
            null, null, null, null,
            0L, null, null, null,
            0L, null, null, null, null, null,
            0L, null, null, null, null, null, null,
            16777208
        )
        val cursorBrush = u0.t0_2(textColor, null)
        val width = androidx.compose.foundation.layout.e_2.f(androidx.compose.ui.e_2.a_2.c, 0.0f, 1)
        val height = androidx.compose.foundation.layout.e_2.g(width, 36f)
        val clipped = androidx.activity.m_2.h(height, w.f_2.a(21f))
        val withBackground = androidx.compose.foundation.j_2.c(clipped, u0.s_2.e, null, 2)
        val fieldModifier = androidx.compose.foundation.layout.d_2.j(withBackground, 18f, 0.0f, 2)

        x.e_2.a(
            text,
            onTextChange,
            fieldModifier,
            false,
            false,
            textStyle,
            null, null,
            true, 0, 0, null, null, null,
            cursorBrush,
            l0.c_2.a(restart, 2113532458, true, TitledCardBody(text, hint, dirty)) as x8.q_2<*, *, *, *>,
            restart,
            0x6030000 or (dirty and 0xe) or ((dirty shr 3) and 0x70),
            221184,
            16088
        )
    }
    val scope = restart.R()
    if (scope != null) {
        scope.a(TitledCardWrapper(text, hint, onTextChange, changed))
    }
}

/**
 * Card for one hazard: a title row with a color dot and a warning pill, then the harm and
 * label+detail lines. There is no skip path, so the body runs on every call.
 */
fun showHazardItem(hazard: HazardItem, hasWarning: Boolean, composer: i_2, changed: Int) {
    val restart = composer.A(-889940779)
    val accentColor = u0.u_2.c(hazard.color)
    val base = androidx.compose.ui.e_2.a_2.c
    val width1 = androidx.compose.foundation.layout.e_2.f(base, 0.0f, 1)
    val height1 = androidx.compose.foundation.layout.e_2.i(width1, 118f, 0.0f, 2)
    val spacing = 10f
    val clipped = androidx.activity.m_2.h(height1, w.f_2.a(spacing))
    val withBackground = androidx.compose.foundation.j_2.c(clipped, u0.s_2.e, null, 2)
    val edgePadding = 14f
    val cardModifier = androidx.compose.foundation.layout.d_2.k(withBackground, 21f, 11f, edgePadding, edgePadding)

    // The column's groups opened here are closed at the end in reverse order.
    restart.g(-483455358)
    val columnPolicy = r.l_2.a(r.b_2.d, p0.a_2.a_3.j, restart, 0)
    restart.g(-1323940314)
    val columnKey = androidx.activity.m_2.p(restart, 0)
    val columnLocals = restart.v()
    val nodeFactory = j1.e_2.a_2.b_4
    val columnContent = h1.q_2.b(cardModifier)
    if (restart.N() !is e0.d_2) {
        androidx.activity.m_2.s()
        throw NullPointerException()
    }
    restart.D()
    if (restart.t()) {
        restart.P(nodeFactory)
    } else {
        restart.x()
    }
    val setMeasurePolicy = j1.e_2.a_2.f_3
    androidx.activity.m_2.A(restart, columnPolicy, setMeasurePolicy)
    val setLocals = j1.e_2.a_2.e_4
    androidx.activity.m_2.A(restart, columnLocals, setLocals)
    val setCompositeKey = j1.e_2.a_2.i
    if (restart.t() || !(restart.h() == columnKey)) {
        androidx.activity.q_2.c(columnKey, restart, columnKey, setCompositeKey)
    }
    (columnContent as l0.b_2).f0(l2_2(restart), restart, 0)
    restart.g(2058660585)

    val width2 = androidx.compose.foundation.layout.e_2.f(base, 0.0f, 1)
    val centerVertically = p0.a_2.a_3.i
    restart.g(693286680)
    val rowPolicy = r.z0_2.a(r.b_2.b, centerVertically, restart, 48)
    restart.g(-1323940314)
    val rowKey = androidx.activity.m_2.p(restart, 0)
    val rowLocals = restart.v()
    val rowContent = h1.q_2.b(width2)
    if (restart.N() !is e0.d_2) {
        androidx.activity.m_2.s()
        throw NullPointerException()
    }
    restart.D()
    if (restart.t()) {
        restart.P(nodeFactory)
    } else {
        restart.x()
    }
    if (androidx.appcompat.widget.f0_2.f(restart, rowPolicy, setMeasurePolicy, restart, rowLocals, setLocals) ||
        !(restart.h() == rowKey)
    ) {
        androidx.activity.q_2.c(rowKey, restart, rowKey, setCompositeKey)
    }
    (rowContent as l0.b_2).f0(l2_2(restart), restart, 0)
    restart.g(2058660585)

    val title = hazard.title
    val titleColor = u0.u_2.c(4280163870L)
    val titleSize = a9.b_2.W(16)
    val titleWeight = v1.p_2.q
    if (!(1.0f > 0.0)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
    }
    val weightModifier = LayoutWeightElement(1.0f, true)
    base.h(weightModifier)
    androidx.compose.material3.b1_2.b(
        title, weightModifier, titleColor, titleSize, null, titleWeight, null, 0L,
        null, null, 0L, 2, false, 2, 0, null, null,
        restart, 200064, 3120, 120784
    )
    val gap = 8f
    // Equal 8-wide gaps sit on both sides of the 20-wide color dot.
    a9.b_2.g(androidx.compose.foundation.layout.e_2.m(base, gap), restart, 6)
    r.e_2.a(
        androidx.compose.foundation.j_2.b(androidx.compose.foundation.layout.e_2.j(base, 20f), accentColor, w.f_2.a),
        restart,
        0
    )
    a9.b_2.g(androidx.compose.foundation.layout.e_2.m(base, gap), restart, 6)
    // hasWarning's slot (bits 4–6) is shifted right by 3 into the pill's first slot, so 32 becomes
    // 4.
    showWarningStatus(hasWarning, restart, (changed shr 3) and 0xe)
    // Closes the row's groups and node innermost first, mirroring the order in which they were
    // opened.
    restart.I()
    restart.J()
    restart.I()
    restart.I()

    // spacing (10) both rounds the card corners and separates the title row from the text below.
    a9.b_2.g(androidx.compose.foundation.layout.e_2.g(base, spacing), restart, 6)
    androidx.compose.material3.b1_2.b(
        "危害：" + hazard.harm, null, u0.u_2.c(4282795590L), a9.b_2.W(12),
        null, null, null, 0L, null, null, a9.b_2.W(17), 0, false, 0, 0,
        null, null, restart, 3456, 6, 130034
    )
    a9.b_2.g(androidx.compose.foundation.layout.e_2.g(base, 4f), restart, 6)
    androidx.compose.material3.b1_2.b(
        hazard.label + hazard.detail, null, accentColor, a9.b_2.W(12),
        null, null, null, 0L, null, null, a9.b_2.W(17), 0, false, 0, 0,
        null, null, restart, 3072, 6, 130034
    )
    // Closes the column's groups and node the same way, innermost first.
    restart.I()
    restart.J()
    restart.I()
    restart.I()

    val scope = restart.R()
    if (scope != null) {
        // Restarts reuse the caller's original flags.
        scope.a(HazardItemWrapper(hazard, hasWarning, changed))
    }
}
