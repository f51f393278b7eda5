// Stand-in for the minified name e0.i_2 (androidx.compose.runtime.Composer, a sealed interface that
// cannot be implemented here): the members the compiled-form code calls under their minified names
// (E skipping, f skipToGroupEnd, g startReplaceableGroup, I endReplaceableGroup, J endNode, N applier,
// D startReusableNode, t inserting, P createNode, x useNode, h rememberedValue, v the composition
// locals, O changed, C updateRememberedValue) and its companion a_2 with the Empty marker b; plain.
package e0

interface i_2 {
    object a_2 {
        @JvmField
        val b: Any = Any()
    }

    fun E(): Boolean
    fun f()
    fun g(key: Int)
    fun I()
    fun J()
    fun N(): Any?
    fun D()
    fun t(): Boolean
    fun P(factory: Any?)
    fun x()
    fun h(): Any?
    fun v(): Any?
    fun O(value: Any?): Boolean
    fun C(value: Any?)
}
