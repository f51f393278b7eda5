// Stand-in for the minified name b2.h_2 (androidx.compose.ui.text.style.TextAlign, a value class made
// from its Int); plain: holds the value.
package b2

class h_2(val value: Int)
