package app.elnenia.ui

import com.p.weather.common.R
import e0.j2_2
import e0.l2_2

fun RouteButton(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.e_2,
    composer: e0.i_2,
    changed: Int,
    defaultsMask: Int
) {
    var `$changed` = changed
    var `$composer` = composer
    `$composer` = `$composer`.A(-155323457)

    // Bit 0x1 of defaultsMask forces onClick's flags to 0x6. Otherwise, unless already set,
    // o(onClick) picks 0x4 or 0x2.
    val `$dirty` = when {
        (defaultsMask and 0x1) != 0 -> `$changed` or 0x6
        (`$changed` and 0xE) == 0 -> `$changed` or
            (if (`$composer`.o(onClick)) 0x4 else 0x2)
        else -> `$changed`
    }

    // Bit 0x2 of defaultsMask does the same for modifier, using 0x30; otherwise O(modifier) picks
    // 0x20 or 0x10.
    val `$dirty16` = when {
        (defaultsMask and 0x2) != 0 -> `$dirty` or 0x30
        (`$changed` and 0x70) == 0 -> `$dirty` or
            (if (`$composer`.O(modifier)) 0x20 else 0x10)
        else -> `$dirty`
    }

    var finalModifier = modifier
    // Drawing is skipped only when the masked flags equal 0x12 and E() is true.
    if ((`$dirty16` and 0x5B) == 0x12 && `$composer`.E()) {
        `$composer`.f()
    } else {
        // An omitted modifier is replaced by e_2.a_2.c, and that value is also what the restart
        // lambda captures.
        if ((defaultsMask and 0x2) != 0) {
            finalModifier = androidx.compose.ui.e_2.a_2.c
        }

        val buttonModifier = androidx.compose.foundation.layout.d_2.j(
            androidx.compose.foundation.layout.e_2.g(
                androidx.compose.foundation.layout.e_2.f(finalModifier, 0.0f, 1),
                100
            ),
            20, 0.0f, 2)

        `$composer`.g(-492369756)
        // A new q.m_2 is made only when h() returns the e0.i_2.a_2.b marker. It is stored with C()
        // so later passes read it back.
        var interactionSource = `$composer`.h()
        if (interactionSource === e0.i_2.a_2.b) {
            interactionSource = q.m_2()
            `$composer`.C(interactionSource)
        }
        `$composer`.I()

        val clickableModifier = androidx.compose.foundation.a0_2.b(
            buttonModifier,
            interactionSource as q.l_2,
            null,
            false,
            null,
            null,
            onClick,
            28
        )

        `$composer`.g(733328855)

        val boxAlignment = p0.a_2.a_3.b
        val boxMeasurePolicy = r.e_2.d(boxAlignment, false, `$composer`, 0)

        `$composer`.g(-1323940314)
        val density = androidx.activity.m_2.p(`$composer`, 0)
        val compositionLocalMap = `$composer`.v()

        val node = j1.e_2.a_2.b_4
        val setContent = h1.q_2.b(clickableModifier)

        // The box content is built only when N() is an e0.d_2; otherwise m_2.s() runs instead.
        if (`$composer`.N() is e0.d_2) {
            `$composer`.D()
            val updateTracker = `$composer`.t()
            if (updateTracker) {
                `$composer`.P(node)
            } else {
                `$composer`.x()
            }

            val setBoxMeasurePolicy = j1.e_2.a_2.f_3
            androidx.activity.m_2.A(`$composer`, boxMeasurePolicy, setBoxMeasurePolicy)

            val setDensity = j1.e_2.a_2.e_4
            androidx.activity.m_2.A(`$composer`, compositionLocalMap, setDensity)

            val setLayoutDirection2 = j1.e_2.a_2.i
            // This runs only on the first pass or when the stored value differs from density.
            val updateLayoutDirection = `$composer`.t() || `$composer`.h() != density
            if (updateLayoutDirection) {
                androidx.activity.q_2.c(density, `$composer`, density, setLayoutDirection2)
            }

            val scopeValues = l2_2(`$composer`)
            setContent.invoke(scopeValues, `$composer`, 0)
            `$composer`.g(2058660585)

            val color = n1.b_2.a(R.mipmap.fyzn_ny_tjd_home_route_icon, `$composer`, 0)
            val startVerticalAlignment = h1.f_2.a_2.f
            val rowModifier = androidx.compose.foundation.layout.e_2.d(
                androidx.compose.ui.e_2.a_2.c,
                0.0f, 1
            )

            androidx.compose.foundation.x0_2.a(color, null, rowModifier, null, startVerticalAlignment, 0.0f, null, `$composer`, 25016, 104)

            androidx.recyclerview.widget.b_2.d(`$composer`)
        } else {
            androidx.activity.m_2.s()
        }
    }

    // When R() returns a scope, RouteButton is re-run with the resolved modifier and bit 0x1 set
    // in the changed flags.
    val endRestartGroup: j2_2? = `$composer`.R()
    if (endRestartGroup != null) {
        val modifier2 = finalModifier
        endRestartGroup.a { composerIn: e0.i_2, _: Int ->
            RouteButton(onClick, modifier2, composerIn, a9.b_2.p0(`$changed` or 0x1), defaultsMask)
        }
    }
}
