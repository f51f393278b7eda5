/*
 * Shows a "check network settings" toast each time the error stream emits, whatever the value.
 */
package com.app.weather

import android.widget.Toast

class NetworkErrorHandler(private val activity: AddCityActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val e = p1 as Exception?
        Toast.makeText(activity, "请检查当前网络设置", Toast.LENGTH_SHORT).show()
    }
}
