// Stand-in for the minified name o1.i_2 (androidx.compose.ui.semantics.Role, a value class made from its
// Int); plain: holds the value.
package o1

class i_2(val value: Int)
