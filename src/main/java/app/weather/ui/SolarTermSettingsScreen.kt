/*
 * Composes a column that holds a header box with a settings button, a title image, the view
 * model's subtitle text and a term selector whose content comes from TermSelectorContent. Each
 * layout level follows the same sequence: open replaceable groups, create the node when inserting
 * or reuse it otherwise, apply the measure policy and composition locals, refresh the stored key
 * hash when needed, then run the content derived from the modifier. startState and endState pass
 * through unchanged to the selector.
 */
package app.weather.ui

import android.content.Context
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.p.weather.common.R.mipmap

class SolarTermSettingsScreen(
    val viewModel: SolarTermsViewModel,
    val context: Context,
    val startState: MutableState<Int>,
    val endState: MutableState<Int>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The function composes unless the composer may skip and the masked changed bits equal 2.
        // For changed = 2, (2 and 0xb) xor 2 = 0, so a skipping composer jumps to the group end.
        // For changed = 3, the result is 1, so it composes.
        if ((changed and 0x0000000b xor 0x00000002) != 0 || !composer.skipping) {
            // Every modifier chain below starts from this empty, immutable Modifier, so the
            // header, button, title and selector chains never affect one another.
            val modifier = Modifier
            val columnModifier = a9.b_2.l0(androidx.compose.foundation.layout.e_2.f(modifier, 0.0f, 1))
            val horizontalAlignment = p0.a_2.a_3.k

            // Root column
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = r.l_2.a(r.b_2.d, horizontalAlignment, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            // This hash is read before the node is entered, so it can be compared with the
            // remembered value once the node is set up.
            val columnKeyHash = androidx.activity.m_2.p(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            // The node factory and the three setter references are fetched once here and reused
            // for the header and button nodes, so all three levels are built the same way.
            val nodeFactory = j1.e_2.a_2.b_4
            val columnContent = h1.q_2.b(columnModifier)
            if (composer.applier !is Applier<*>) {
                androidx.activity.m_2.s()
            }
            composer.startReusableNode()
            // On the first composition the node is created from nodeFactory; on recomposition the
            // existing node is reused, which keeps its state across frames.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = j1.e_2.a_2.f_3
            androidx.activity.m_2.A(composer, columnPolicy, setMeasurePolicy)
            val setLocals = j1.e_2.a_2.e_4
            androidx.activity.m_2.A(composer, columnLocals, setLocals)
            val setKeyHash = j1.e_2.a_2.i
            // The hash setter runs on insertion, or when the remembered value no longer matches
            // columnKeyHash. An unchanged hash on recomposition costs no update.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                androidx.activity.q_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            // The content runs only after the policy, locals and hash are set on the node, and
            // before the inner groups open.
            columnContent(e0.l2_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Header box holding the settings button
            val headerModifier = androidx.compose.foundation.layout.e_2.g(
                androidx.compose.foundation.layout.e_2.f(modifier, 0.0f, 1),
                40.0f
            )
            composer.startReplaceableGroup(733328855)
            val headerPolicy = r.e_2.d(p0.a_2.a_3.b, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = androidx.activity.m_2.p(composer, 0)
            val headerLocals = composer.currentCompositionLocalMap
            val headerContent = h1.q_2.b(headerModifier)
            if (composer.applier !is Applier<*>) {
                androidx.activity.m_2.s()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Unlike the column level, the policy, the locals and their setters are passed into
            // this condition call rather than applied by separate calls. The hash setter then runs
            // when that call returns true or the remembered value differs from headerKeyHash.
            if (androidx.appcompat.widget.f0_2.f(composer, headerPolicy, setMeasurePolicy, composer, headerLocals, setLocals) ||
                composer.rememberedValue() != headerKeyHash
            ) {
                androidx.activity.q_2.c(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            headerContent(e0.l2_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // Settings button
            val settingsAlignedModifier = androidx.compose.foundation.layout.e_2.j(
                androidx.compose.foundation.layout.d_2.l(
                    androidx.compose.foundation.layout.b_2.a.b(modifier, p0.a_2.a_3.e),
                    0.0f, 0.0f, 14.0f, 0.0f, 11
                ),
                48.0f
            )
            // The same CircleShape instance is also passed into the selector's modifier chain
            // further down.
            val clipShape = CircleShape
            // The button is marked with Role.Button, and a tap runs SolarTermSettingsClick with
            // context; this is the only click handler on the screen.
            val settingsButtonModifier = androidx.compose.foundation.a0_2.c(
                androidx.activity.m_2.h(settingsAlignedModifier, clipShape),
                false,
                null,
                Role.Button,
                SolarTermSettingsClick(context),
                3
            )
            val settingsAlignment = p0.a_2.a_3.d
            composer.startReplaceableGroup(733328855)
            val buttonPolicy = r.e_2.d(settingsAlignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val buttonKeyHash = androidx.activity.m_2.p(composer, 0)
            val buttonLocals = composer.currentCompositionLocalMap
            val buttonContent = h1.q_2.b(settingsButtonModifier)
            if (composer.applier !is Applier<*>) {
                androidx.activity.m_2.s()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            if (androidx.appcompat.widget.f0_2.f(composer, buttonPolicy, setMeasurePolicy, composer, buttonLocals, setLocals) ||
                composer.rememberedValue() != buttonKeyHash
            ) {
                androidx.activity.q_2.c(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            buttonContent(e0.l2_2(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val settingsIcon = Icons.Filled.Settings
            val iconTint = Color(4279249461L)
            androidx.compose.material3.g0_2.b(
                settingsIcon,
                "\u8bbe\u7f6e",
                androidx.compose.foundation.layout.e_2.j(modifier, 23.0f),
                iconTint,
                composer,
                3504,
                0
            )
            ComposeGroups.closeNested(composer)

            // Title image
            a4.l_2.a(
                mipmap.qatq_solar_title,
                "\u4e8c\u5341\u56db\u8282\u6c14",
                androidx.compose.foundation.layout.e_2.g(androidx.compose.foundation.layout.e_2.m(modifier, 148.0f), 39.0f),
                null, null, null,
                h1.f_2.a_2.c,
                0.0f,
                null,
                0,
                composer,
                1573296,
                952
            )

            // The subtitle is read each time this function composes, so the text shown is whatever
            // the view model holds at that moment.
            val subtitle = viewModel.subtitle
            val subtitleColor = Color(4283124555L)
            val fontSize = a9.b_2.W(16)
            val fontFamily = v1.g_2.l
            val letterSpacing = a9.b_2.W(2)
            val subtitleModifier = androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13)
            androidx.compose.material3.b1_2.b(
                subtitle, subtitleModifier, subtitleColor, fontSize, null, null, fontFamily, letterSpacing,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 12586416, 0, 130864
            )

            // Term selector
            val selectorModifier = androidx.activity.m_2.h(
                androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.foundation.layout.e_2.e(
                        androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, 11.0f, 0.0f, 36.0f, 5),
                        0.72f
                    ),
                    44.0f
                ),
                clipShape
            )
            // startState and endState reach TermSelectorContent as the same MutableState objects,
            // not copies, so any value it reads or writes is shared with the code that built this
            // screen.
            r.i_2.a(
                androidx.compose.foundation.j_2.c(
                    selectorModifier,
                    Color.White.copy(alpha = 0.72f),
                    null,
                    2
                ),
                null,
                false,
                l0.c_2.a(composer, 2086265803, true, TermSelectorContent(startState, endState)),
                composer,
                3072,
                6
            )
            androidx.recyclerview.widget.b_2.d(composer)
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
}
