// Stand-in for the minified name t.p0_2 (androidx.compose.foundation.lazy.grid.LazyGridState); plain.
package t

class p0_2
