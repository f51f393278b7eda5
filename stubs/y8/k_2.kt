// Stand-in for the minified name y8.k_2 (kotlin.jvm.internal.Intrinsics): areEqual (a) and
// checkNotNullParameter (e).
package y8

object k_2 {
    fun a(first: Any?, second: Any?): Boolean = first == second

    fun e(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
