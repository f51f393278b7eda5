// Stand-in for the minified name e0.d_2: androidx.compose.runtime.Applier (any node type).
package e0

typealias d_2 = androidx.compose.runtime.Applier<*>
