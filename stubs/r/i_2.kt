// Stand-in for the minified name r.i_2: a container composable (modifier, …, content, composer,
// $changed, $default), called a; plain: draws nothing.
package r

object i_2 {
    fun a(vararg args: Any?) {
    }
}
