// Stand-in for the minified name o8.d_2: kotlin.coroutines.Continuation.
package o8

typealias d_2<T> = kotlin.coroutines.Continuation<T>
