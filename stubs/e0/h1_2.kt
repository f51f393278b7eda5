// Stand-in for the minified name e0.h1_2: androidx.compose.runtime.MutableState.
package e0

typealias h1_2<T> = androidx.compose.runtime.MutableState<T>
