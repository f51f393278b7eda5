// Stand-in for the minified name e0.c3_2: androidx.compose.runtime.State.
package e0

typealias c3_2<T> = androidx.compose.runtime.State<T>
