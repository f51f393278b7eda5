/*
 * Keeps the location text, the indicator dots and the fragment's currentPosition in line with the
 * selected ViewPager page, and saves the position as "fragment_position".
 */
package com.app.weather

import androidx.viewpager.widget.ViewPager

import com.p.weather.common.databinding.ToolsFrWeatherBinding

class WeatherPageChangeListener(
    private val fragment: MainWeatherFragment,
    private val binding: ToolsFrWeatherBinding
) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        SharedPrefUtil.setParam(
            fragment.activity,
            "fragment_position", position
        )
        binding.tvLocation.text = fragment.cities.get(position).cityName
        //刷新指示器
        binding.llRound.getChildAt(fragment.currentPosition).isEnabled = false
        binding.llRound.getChildAt(position).isEnabled = true
        fragment.currentPosition = position
    }
}
