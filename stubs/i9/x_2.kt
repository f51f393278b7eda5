// Stand-in for the minified name i9.x_2: kotlinx.coroutines.CoroutineDispatcher.
package i9

typealias x_2 = kotlinx.coroutines.CoroutineDispatcher
