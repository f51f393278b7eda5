package app.agriculture.ui

object DefaultProvider : y8.l_2(0), x8.a_2<Any?> {
    override fun invoke(): Any? {
        // Calls the factory on every invoke; nothing is cached here.
        return androidx.activity.m_2.w(null, null, 2, null)
    }
}
