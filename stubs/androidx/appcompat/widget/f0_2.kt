// Stand-in for the minified name androidx.appcompat.widget.f0_2: the compiled-form helper, called f,
// that sets a node's measure policy and locals and tells whether the key hash must be written; plain.
package androidx.appcompat.widget

object f0_2 {
    fun f(vararg args: Any?): Boolean = false
}
