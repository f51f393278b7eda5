// Stand-in for the minified name androidx.activity.m_2 (a Compose runtime facade); only the members called.
package androidx.activity

object m_2 {
    /** Updater.set(composer, value, block): plain. */
    fun A(composer: Any?, value: Any?, block: Any?) {
    }

    /** clip(modifier, shape): plain, gives back the modifier. */
    fun h(modifier: Any?, shape: Any?): Any? = modifier

    /** currentCompositeKeyHash(composer, $changed): plain. */
    fun p(composer: Any?, changed: Int): Int = 0

    /** invalidApplier(): throws as the runtime does. */
    fun s() {
        throw IllegalStateException("Invalid applier")
    }

    /** mutableStateOf(value) with the default policy (the $default form: policy null, mask 2). */
    fun w(value: Any?, policy: Any?, mask: Int, marker: Any?): Any? = androidx.compose.runtime.mutableStateOf(value)
}
