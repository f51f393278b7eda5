/*
 * Starts ElneNiaPlanActivity from the child fragment's context with an explicit intent.
 */
package com.app.weather

import com.p.elnenia.ElneNiaPlanActivity

internal class OpenElneNiaAction(private val fragment: WeatherChildFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must only run while it is.
        fragment.requireContext().let { ctx ->
            ctx.startActivity(android.content.Intent(
                ctx,
                ElneNiaPlanActivity::class.java
            ))
        }
    }

    
}
