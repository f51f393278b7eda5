// Stand-in for the minified name y8.l_2: kotlin.jvm.internal.Lambda (constructed with its arity).
package y8

typealias l_2 = kotlin.jvm.internal.Lambda<Any?>
