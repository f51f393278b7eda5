/*
 * Emits one node for an InfoEntry: the title first, then the subtitle below it in the call order.
 * The node's measure policy comes from verticalArrangement and horizontalAlignment. The composer
 * and an Int bit field arrive untyped, and the 0xB test picks either composer.f() or the full
 * path. That path sets the policy, local map and key hash on the node, runs the content derived
 * from the plain modifier, emits both texts and ends with b_2.d.
 */
package app.weather.ui

import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.Color
import e0.l2_2
import java.util.Objects
import kotlin.jvm.internal.Lambda

class TitleSubtitleContent(private val content: InfoEntry) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.i_2
        val i = (p2 as Number).toInt()
        // Example: i = 2 gives 2 and 0xB = 2, so E() decides. i = 10 gives 10, so the texts are
        // emitted.
        if ((i and 0xB) == 2 && composer.E()) {
            composer.f()
        } else {
            val traceMarker = e0.r_2.a_5
            val entry = content
            composer.g(-483455358)
            val modifier = androidx.compose.ui.e_2.a_2.c
            val arrangement = r.b_2.a
            val verticalArrangement = r.b_2.d
            val horizontalAlignment = p0.a_2.a_3.j
            val measurePolicy = r.l_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            composer.g(-1323940314)
            val compositeKeyHash = androidx.activity.m_2.p(composer, 0)
            val localMap = composer.v()
            Objects.requireNonNull(j1.e_2.h_4)
            val nodeFactory = j1.e_2.a_2.b_4
            val columnContent = h1.q_2.b(modifier)
            // A composer whose N() is not an Applier<*> ends here with an exception, before any node
            // step.
            if (composer.N() !is Applier<*>) {
                androidx.activity.m_2.s()
                throw NullPointerException()
            }

            composer.D()
            // nodeFactory reaches P only when t() is true. Otherwise x() runs and the factory is
            // not used.
            if (composer.t()) {
                composer.P(nodeFactory)
            } else {
                composer.x()
            }

            androidx.activity.m_2.A(composer, measurePolicy, j1.e_2.a_2.f_3)
            androidx.activity.m_2.A(composer, localMap, j1.e_2.a_2.e_4)
            val setCompositeKeyHash = j1.e_2.a_2.i
            // The hash goes to q_2.c when t() is true or h() differs from compositeKeyHash. If h()
            // is equal and t() is false, the call is skipped.
            if (composer.t() || composer.h() != compositeKeyHash) {
                androidx.activity.q_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }

            // columnContent came from the modifier through h1.q_2.b and is cast to l0.b_2 before
            // it runs. Any other type throws ClassCastException.
            val skippableUpdate = l2_2<j1.e_2>(composer)
            val tempVal = 0
            (columnContent as l0.b_2).invoke(skippableUpdate, composer, tempVal)
            composer.g(2058660585)
            val title = entry.title
            val titleColor = Color(4280695596L)
            val fontWeightCompanion = v1.p_2.b
            val titleWeight = v1.p_2.q
            // The title gets titleColor and titleWeight. Both are fixed, so every entry's title
            // looks the same.
            androidx.compose.material3.b1_2.b(
                title, null,
                titleColor, 0L, null,
                titleWeight, null, 0L, null,
                null, 0L, 0, false, 0, 0,
                null, null, composer, 196992, 0, 131034
            )
            val subtitle = entry.subtitle
            val subtitleColor = Color(4284707933L)
            val subtitleSize = a9.b_2.W(14)
            // Only the subtitle gets the modifier from d_2.l with 5f, plus the size a9.b_2.W(14).
            // Both texts read from the same entry.
            androidx.compose.material3.b1_2.b(
                subtitle,
                androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, 5f, 0.0f, 0.0f, 13),
                subtitleColor, subtitleSize,
                null, null, null,
                0L, null, null,
                0L, 0, false, 0, 0,
                null, null, composer, 3504, 0, 131056
            )
            // Runs after both texts, as the last step of the full path. The composer.f() branch
            // never reaches it.
            androidx.recyclerview.widget.b_2.d(composer)
        }

        return Unit
    }
}
