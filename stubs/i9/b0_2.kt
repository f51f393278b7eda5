// Stand-in for the minified name i9.b0_2: kotlinx.coroutines.CoroutineScope.
package i9

typealias b0_2 = kotlinx.coroutines.CoroutineScope
