// Stand-in for the minified name a9.b_2 (Compose runtime helpers the compiled-form code calls); only the members called.
package a9

object b_2 {
    /** updateChangedFlags: the restart flags as given. */
    fun p0(flags: Int): Int = flags
}
