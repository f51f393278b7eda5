// Stand-in for the minified name r.s0_2 (androidx.compose.foundation.layout.PaddingValues): its
// calculateTopPadding, called c.
package r

interface s0_2 {
    fun c(): Float
}
