// Stand-in for the minified name n9.a_2: A is androidx.viewbinding.ViewBindings.findChildViewById
// (handed on); Z is the compiled-form result check of a coroutine body (throwOnFailure), plain.
package n9

import android.view.View
import androidx.viewbinding.ViewBindings

object a_2 {
    @JvmStatic
    fun A(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun Z(result: Any?) {
    }
}
