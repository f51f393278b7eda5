// Stand-in for the minified name s.e0_2 (androidx.compose.foundation.lazy.LazyListScope) with its static
// item$default, called d; plain.
package s

interface e0_2 {
    companion object {
        fun d(scope: e0_2, vararg args: Any?) {
        }
    }
}
