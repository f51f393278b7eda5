package com.app.weather

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.travel.TravelViewModel
import com.p.weather.common.R
import com.p.weather.common.databinding.AcXieyisetBinding

/**
 * Hosts WeatherSettingFragment in the fl container.
 */
class XieYiSetActivity : AppCompatActivity() {
    var binding: AcXieyisetBinding? = null

    private val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcXieyisetBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val weatherFragment = WeatherSettingFragment()
        // The fragment reads the current city from "param_city".
        weatherFragment.arguments = Bundle().apply {
            putSerializable("param_city", ViewModelProvider(this@XieYiSetActivity)[TravelViewModel::class.java].getCurrentCity())
        }
        // fragments is a fresh list on every onCreate, so this removal never runs here.
        if (fragments.size > 0) {
            fragments.forEach {
                supportFragmentManager.beginTransaction().apply {
                    remove(it)
                    commit()
                }
            }
        }
        supportFragmentManager.beginTransaction().apply {
            if (fragments.contains(weatherFragment)) {
                show(weatherFragment)
            } else {
                // A new WeatherSettingFragment is never in fragments, so this branch adds it to
                // fl, unless the fragment manager has restored the one added before a recreation.
                if (!weatherFragment.isAdded && savedInstanceState == null) {
                    add(R.id.fl, weatherFragment)
                }
            }
            commit()
        }
    }

}
