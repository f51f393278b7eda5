// Stand-in for the minified name k8.l_2: kotlin.Unit, whose one value the compiled-form code reads as l_2.a.
package k8

object l_2 {
    @JvmField
    val a: l_2 = this
}
