// Stand-in for the minified name w.f_2 (RoundedCornerShapeKt): CircleShape (a) and
// RoundedCornerShape(percent) (a with an Int); handed on.
package w

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
