// Stand-in for the minified name r.l_2 (ColumnKt): columnMeasurePolicy, called a; plain.
package r

object l_2 {
    fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): Any? = null
}
