// Stand-in for the minified name a4.l_2: an image composable (resource, description, modifier, …,
// composer, $changed), called a; plain: draws nothing.
package a4

object l_2 {
    fun a(vararg args: Any?) {
    }
}
