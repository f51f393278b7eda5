// Stand-in for the minified name r.z0_2 (RowKt): rowMeasurePolicy, called a; plain.
package r

object z0_2 {
    fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any? = null
}
