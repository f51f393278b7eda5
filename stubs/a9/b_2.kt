// Stand-in for the minified name a9.b_2 (Compose runtime helpers the compiled-form code calls); only the members called.
package a9

object b_2 {
    /** The sp extension on Int (TextUnit), called W; plain. */
    fun W(value: Int): Any? = null

    /** Spacer(modifier, composer, $changed), called g; plain: draws nothing. */
    fun g(modifier: Any?, composer: Any?, changed: Int) {
    }

    /** A modifier function (called l0) that gives back the modifier; plain. */
    fun l0(modifier: Any?): Any? = modifier

    /** updateChangedFlags: the restart flags as given. */
    fun p0(flags: Int): Int = flags
}
