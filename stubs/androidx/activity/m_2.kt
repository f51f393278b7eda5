// Stand-in for the minified name androidx.activity.m_2 (a Compose runtime facade); only the members called.
package androidx.activity

object m_2 {
    /** mutableStateOf(value) with the default policy (the $default form: policy null, mask 2). */
    fun w(value: Any?, policy: Any?, mask: Int, marker: Any?): Any? = androidx.compose.runtime.mutableStateOf(value)
}
