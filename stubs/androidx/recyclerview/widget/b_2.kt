// Stand-in for the minified name androidx.recyclerview.widget.b_2: the compiled-form helper, called d,
// that closes a layout's content group, node and opening groups; plain.
package androidx.recyclerview.widget

object b_2 {
    fun d(composer: Any?) {
    }
}
