// Stand-in for the minified name r.e_2 (BoxKt): rememberBoxMeasurePolicy, called d; plain.
package r

object e_2 {
    fun d(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?, changed: Int): Any? = null
}
