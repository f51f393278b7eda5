package com.p.weather

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.weather.ui.SolarTermsFragment
import com.app.weather.MoodListActivity
import com.app.weather.MainWeatherFragment
import com.p.weather.common.R
import com.p.weather.weight.MyBottomNavView
import kotlinx.coroutines.Job

/**
 * The launcher. The bottom navigation switches between the city pager, life weather, air quality
 * (of the city the pager shows) and solar terms; its last entry opens the mood list.
 */
class MainWeatherActivity : AppCompatActivity() {
    var animationJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_weather)
        val nav = findViewById<MyBottomNavView>(R.id.nav_view)!!
        val pages = listOf({ MainWeatherFragment.getInstance() }, { WeatherFragment() }, { airPage() }, { SolarTermsFragment() })
        pages.forEachIndexed { i, page -> nav.getChildAt(i).setOnClickListener { show(page()) } }
        nav.getChildAt(pages.size).setOnClickListener { startActivity(Intent(this, MoodListActivity::class.java)) }
        if (savedInstanceState == null) show(MainWeatherFragment.getInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager page went with this activity; one that a recreated activity restores
        // registers itself.
        MainWeatherFragment.instance = null
    }

    private fun show(page: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, page).commit()
    }

    private fun airPage() = com.app.weather.WeatherFragment().apply {
        val pager = MainWeatherFragment.getInstance()
        arguments = Bundle().apply { putSerializable("bean", pager.cities.getOrNull(pager.currentPosition)) }
    }
}
