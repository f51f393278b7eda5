// Stand-in for the minified name r.a1_2 (androidx.compose.foundation.layout.RowScope) with its static
// weight$default, called a; plain: gives back the modifier.
package r

interface a1_2 {
    companion object {
        fun a(scope: Any?, modifier: Any?, vararg args: Any?): Any? = modifier
    }
}
