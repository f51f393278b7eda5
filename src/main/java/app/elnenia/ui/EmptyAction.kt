/*
 * A shared no-argument action that does nothing, for places that need a callback without effect.
 */
package app.elnenia.ui

object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
