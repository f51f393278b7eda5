/*
 * Emits one node holding a white, centered label. The node's modifier is built from CircleShape, a
 * fixed Color, Role.Button and a ResetSelectionAction over selectedIndex passed as onClick. The
 * composer and an Int bit field arrive as untyped arguments, and a bit test picks either
 * composer.f() or the full path. That path sets a measure policy, the local map and the key hash
 * on the node. It then runs the content derived from the modifier, emits the text and ends with
 * b_2.d.
 */
package app.weather.ui

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import e0.l2_2
import java.util.Objects
import kotlin.jvm.internal.Lambda

class ConfirmButtonContent(private val selectedIndex: MutableState<Int?>) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.i_2
        val i = (p2 as Number).toInt()
        // Example: i = 2 gives 2 and 0xB = 2, so E() decides. i = 3 gives 3, so the node is
        // emitted.
        if ((i and 0xB) == 2 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            val background = androidx.compose.foundation.j_2.c(
                androidx.activity.m_2.h(androidx.compose.ui.e_2.a_2.c, CircleShape),
                Color(4282868026L),
                null,
                2
            )
            val role = Role.Button
            val state = selectedIndex
            composer.g(1157296644)
            val changed = composer.O(state)
            var onClick = composer.h()
            // A new ResetSelectionAction is built and passed to composer.C only when O(state) is
            // true or h() returned e0.i_2.a_2.b. Otherwise the object from h() is reused as
            // onClick.
            if (changed || onClick == e0.i_2.a_2.b) {
                onClick = ResetSelectionAction(state)
                composer.C(onClick)
            }

            composer.I()
            // The modifier is nested in three steps: first the background, then the a0_2.c call
            // with role and onClick, then d_2.i with 24f. Reordering these calls changes which
            // result each one receives.
            @Suppress("UNCHECKED_CAST")
            val modifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.a0_2.c(
                    background, false,
                    null, role, onClick as () -> Unit, 3
                ),
                24f, 13
            )
            val alignment = p0.a_2.a_3.d
            composer.g(733328855)
            val measurePolicy = r.e_2.d(alignment, false, composer, 6)
            composer.g(-1323940314)
            val compositeKeyHash = androidx.activity.m_2.p(composer, 0)
            val localMap = composer.v()
            Objects.requireNonNull(j1.e_2.h_4)
            val nodeFactory = j1.e_2.a_2.b_4
            val content = h1.q_2.b(modifier)
            // A composer whose N() is not an Applier<*> ends here with an exception, so the node steps
            // below never see one.
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }

            // nodeFactory reaches P only when t() is true. On the other branch x() runs and the
            // factory is unused.
            composer.D()
            if (composer.t()) {
                composer.P(nodeFactory)
            } else {
                composer.x()
            }

            androidx.activity.m_2.A(composer, measurePolicy, j1.e_2.a_2.f_3)
            androidx.activity.m_2.A(composer, localMap, j1.e_2.a_2.e_4)
            val setCompositeKeyHash = j1.e_2.a_2.i
            // The hash is passed to q_2.c when t() is true or h() differs from compositeKeyHash.
            // An equal h() with a false t() skips the call.
            if (composer.t() || composer.h() != compositeKeyHash) {
                androidx.activity.q_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            // content came from the modifier through h1.q_2.b and is cast to l0.b_2 below. Any
            // other type throws ClassCastException at that cast.
            val skippableUpdate = l2_2<j1.e_2>(composer)
            val tempVal = 0
            (content as l0.b_2).invoke(skippableUpdate, composer, tempVal)
            composer.g(2058660585)
            val textColor = Color.White
            val textAlign = TextAlign.Center
            // The label string is passed with Color.White as text color and TextAlign.Center as
            // alignment.
            androidx.compose.material3.b1_2.b(
                "知道了", null,
                textColor, 0L, null,
                null, null, 0L, null, textAlign,
                0L, 0, false, 0, 0,
                null, null, composer, 390, 0, 130554
            )
            // Runs after the label, as the last step of the full path. The composer.f() branch
            // never reaches it.
            androidx.recyclerview.widget.b_2.d(composer)
        }

        return Unit
    }
}
