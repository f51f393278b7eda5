// Stand-in for the minified name e0.r_2 (Compose runtime trace helpers): only the marker value read as a_5; plain.
package e0

object r_2 {
    @JvmField
    val a_5: Any? = null
}
