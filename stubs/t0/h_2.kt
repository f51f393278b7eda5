// Stand-in for the minified name t0.h_2 (androidx.compose.ui.geometry.Size): getMinDimension of a packed
// size, called d.
package t0

import kotlin.math.abs
import kotlin.math.min

object h_2 {
    fun d(size: Long): Float = min(abs(Float.fromBits((size ushr 32).toInt())), abs(Float.fromBits(size.toInt())))
}
