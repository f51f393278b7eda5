// Stand-in for the minified name t.b_2 (androidx.compose.foundation.lazy.grid.GridCells) and its
// Fixed(count), called a_2; plain: holds the count.
package t

interface b_2 {
    class a_2(val count: Int) : b_2
}
