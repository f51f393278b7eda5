// Stand-in for the minified name v1.g_2 (androidx.compose.ui.text.font.FontFamily): the family read as
// l; plain.
package v1

object g_2 {
    @JvmField
    val l: Any? = null
}
