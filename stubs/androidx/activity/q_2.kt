// Stand-in for the minified name androidx.activity.q_2: the compiled-form helper, called c, that
// writes a node's composite key hash; plain.
package androidx.activity

object q_2 {
    fun c(vararg args: Any?) {
    }
}
