// Stand-in for the minified name w0.i_2 (androidx.compose.ui.graphics.drawscope.Stroke, made through its
// $default constructor); plain.
package w0

class i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int)
