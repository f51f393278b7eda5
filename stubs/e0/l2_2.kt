// Stand-in for the minified name e0.l2_2 (androidx.compose.runtime.SkippableUpdater): holds the composer it is made with.
package e0

class l2_2<T>(val composer: Any?)
