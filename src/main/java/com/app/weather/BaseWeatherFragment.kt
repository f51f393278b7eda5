package com.app.weather

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the binding-backed weather fragments. The subclass names its binding's inflate; the
 * view is inflated here and handed to bindView, then onViewBound and getBeanInfoCity run.
 */
abstract class BaseWeatherFragment(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : Fragment() {
    var binding: ViewBinding? = null
    lateinit var mContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = requireContext()
        binding = inflate(inflater, container, false)
        bindView(binding!!)
        onViewBound()
        getBeanInfoCity()
        return binding!!.root
    }

    abstract fun bindView(binding: ViewBinding)

    open fun onViewBound() {}

    open fun getBeanInfoCity() {}
}
