// Stand-in for the minified name g9.i_2 (kotlin.text.StringsKt): endsWith$default, called s0, and
// isBlank, called u0; handed on to kotlin.text.
package g9

object i_2 {
    fun s0(s: String, suffix: String, ignoreCase: Boolean, mask: Int): Boolean = s.endsWith(suffix, ignoreCase)

    fun u0(s: CharSequence): Boolean = s.isBlank()
}
