/*
 * Handles the keyboard search action on the add-city screen. It keeps the hot cities whose
 * district contains the typed text and publishes them to searchCitiesLiveData.
 */
package com.app.weather

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import com.p.weather.base_bean.bean.Citys

import java.util.ArrayList

class SearchEditorActionListener(private val activity: AddCityActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                val key = activity.binding!!.etSearch.text.toString()
                val list: MutableList<Citys> = ArrayList()
                // Empty input consumes the action without publishing anything.
                if (key.isNotEmpty()) {
                    // If the hot-city list has not loaded yet, a toast is shown instead of an
                    // empty result.
                    if (activity.hotCityList.size > 0) {
                        for (c in activity.hotCityList) {
                            // Case-sensitive substring match on district; no match publishes an
                            // empty list.
                            if (c.district.contains(key)) list.add(c)
                        }
                        activity.viewModel.searchCitiesLiveData.setValue(list)
                    } else {
                        Toast.makeText(activity, "请稍后再查询", Toast.LENGTH_SHORT).show()
                    }
                }
                // Returning true consumes the search action; other actions fall through to the
                // default handling.
                return true
            }

            else ->
                //其它
                return false
        }
    }
}
