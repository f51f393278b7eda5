/*
 * Hosts the main weather screen, with one WeatherChildFragment page per saved city in a ViewPager.
 * It also shows a row of dot indicators, the current city name and a weekday/time label. On resume
 * it loads the city list from SharedPrefUtil, seeding a single default city when nothing is saved.
 * It then calls refreshPages, which rebuilds the indicators, the child fragments and the adapter
 * from cities. WeatherPageChangeListener shares cities and currentPosition with this class and
 * keeps the label and dots in step as the user swipes. A static instance field holds the fragment
 * in use, either one made by getInstance or one the system created.
 */
package com.app.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import adapter.FragmentAdapter

import com.p.weather.base_bean.bean.CityBean
import com.p.weather.common.R
import com.p.weather.common.databinding.ToolsFrWeatherBinding

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

/**
 * 天气主碎片
 */
class MainWeatherFragment : BaseWeatherFragment(ToolsFrWeatherBinding::inflate) {
    // 单例实例
    companion object {
        @JvmField var instance: MainWeatherFragment? = null

        /**
         * Created on the first call and reused, so every caller gets the same fragment. A fragment
         * that the activity restores takes the place, and the activity lets it go when destroyed.
         */
        @JvmStatic
        fun getInstance(): MainWeatherFragment {
            if (instance == null) {
                instance = MainWeatherFragment()
            }
            return instance!!
        }
    }
    /**
     * Loaded from the "saveCurrentItem" preference on each refresh; when true, the pager jumps to
     * the last page.
     */
    private var restoreCurrentItem: Boolean = false
    /**
     * Index of the selected page, kept in step by WeatherPageChangeListener and clamped in
     * refreshPages.
     */
    var currentPosition: Int = 0
    private var currentCity: CityBean? = null
    val fragments: MutableList<Fragment> by lazy { ArrayList<Fragment>() }
    /**
     * The order of this list sets the order of pages and indicator dots.
     */
    var cities: MutableList<CityBean> = mutableListOf<CityBean>()
    private var firstLoad = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onViewBound() {
        (binding as ToolsFrWeatherBinding).let {
            it.tvGps.setOnClickListener {
                openAddCity()
            }
        }
    }

    override fun bindView(binding: ViewBinding) {
        binding as ToolsFrWeatherBinding
        binding.let {
            // Page changes update the location text, the dots and currentPosition.
            it.viewPager.addOnPageChangeListener(
                WeatherPageChangeListener(
                    this,
                    it
                )
            )
            it.settIv.setOnClickListener {
                openAddCity()
            }
            it.llLocation.setOnClickListener {
                refreshPages()
            }
            it.searchBarCard.setOnClickListener {
                openAddCity()
            }


            // The HH pattern is 24-hour, so at 14:05 on a Tuesday the label reads "星期二  下午14:05".
            // It is computed once per bind and does not tick.
            val formattedTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
            val localTime: LocalTime = LocalTime.now()
            val noon: LocalTime = LocalTime.NOON
            val timePeriod = if (localTime.isBefore(noon)) {
                "上午"
            } else {
                "下午"
            }
            it.llTime.text = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                Calendar.SUNDAY -> "星期日"
                else -> ""
            } + "  " + timePeriod + formattedTime
        }
    }

    fun openAddCity() {
        startActivity(Intent(activity, AddCityActivity::class.java))
    }

    /**
     * 刷新多页面
     */
    fun refreshPages() {
        restoreCurrentItem = SharedPrefUtil.getParam(
            activity,
            "saveCurrentItem",
            false
        ) as Boolean
        SharedPrefUtil.getParam(
            activity,
            "reqPermission",
            true
        ) as Boolean
        // Clamps after cities shrinks, e.g. 3 cities with position 4 gives 2. With an empty list
        // the index becomes -1 and the next line's get throws, so cities must hold at least one
        // city here.
        if (currentPosition > cities.size - 1) {
            currentPosition = cities.size - 1
        }
        //更新顶部地点
        binding.let {
            (binding as ToolsFrWeatherBinding).tvLocation.text = cities.get(currentPosition).cityName
        }
        //创建多页指示器view
        (binding as ToolsFrWeatherBinding).llRound.removeAllViews()
        val context: Context? = activity
        val margin = intArrayOf(6, 8)
        // 在 margin 区间内查找尺寸 4；4 不在区间内，此段不会执行
        if (4 >= margin[0] && 4 <= margin[1]) {
            var high = 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) / 2
                if (margin[mid] > 4) {
                    high = mid - 1
                    continue
                }
                if (margin[mid] < 4) {
                    low = mid + 1
                }
            }
        }
        // Needs the fragment to be attached; a null activity throws here.
        val density: Float = context!!.getResources().getDisplayMetrics().density
        // Converts 4dp to pixels with rounding, e.g. density 2.75 gives 4 × 2.75 + 0.5 = 11.5,
        // which becomes 11px.
        val actualMinSize: Int = (4.0F * density + 0.5F).toInt()
        val params = LinearLayout.LayoutParams(actualMinSize, actualMinSize)
        // These margins are raw pixels, not dp.
        params.rightMargin = 10
        params.leftMargin = 10
        params.gravity = Gravity.CENTER_HORIZONTAL

        // One dot per city, all disabled. Right after the loop, the dot at currentPosition is
        // enabled to mark the shown page, and the row is hidden when there is one city or none.
        for (index in 0..cities.size - 1) {
            val fragmentIndicator = View(mContext)
            fragmentIndicator.setBackgroundResource(R.drawable.bg)
            fragmentIndicator.setEnabled(false)
            (binding as ToolsFrWeatherBinding).llRound
                .addView(fragmentIndicator,params)
        }
        (binding as ToolsFrWeatherBinding).llRound.getChildAt(currentPosition).isEnabled = true
        (binding as ToolsFrWeatherBinding).llRound.visibility =
            (if (cities.size<=1) View.GONE else View.VISIBLE);
        //根据数据实例化多个fragment
        fragments.clear()
        // A fresh fragment list is built on every refresh; each child receives its city under the
        // "param_city" argument key.
        for (city: CityBean in cities) {
            val fragment: Fragment = WeatherChildFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("param_city", city)
            fragment.setArguments(bundle)
            fragments.add(fragment)
        }
        //创建适配器
        (binding as ToolsFrWeatherBinding).let {
            it.viewPager.adapter = FragmentAdapter(childFragmentManager, fragments)
            // Stops the pager from saving and restoring its own state over the adapter that was
            // just rebuilt.
            it.viewPager.isSaveEnabled = false
            // Keeps up to five pages on each side of the current one alive.
            it.viewPager.offscreenPageLimit = 5 //预加载5个
            // Shows the last page, where a newly added city ends up, once.
            if (restoreCurrentItem) {
                // The flag is cleared before jumping, so the jump to the last page happens once
                // per time the flag is set.
                SharedPrefUtil.setParam(activity, "saveCurrentItem", false)
                it.viewPager.currentItem = fragments.size - 1
            } else {
                it.viewPager.currentItem = currentPosition
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            //获取保存的城市列表,无：存入新的集合
            val savedCities =
                SharedPrefUtil.getList(activity, "city")
            // A null or empty saved list is replaced by one default city. That city is written
            // back at once so later reads find it.
            if (savedCities == null || savedCities.isEmpty()) {
                currentCity = CityBean("1", "北京", false)
                cities.clear()
                cities.add(currentCity!!)
                SharedPrefUtil.saveList(activity, "city", cities)
                refreshPages()
            } else {

                cities.clear()
                cities.addAll(savedCities)
                refreshPages()
            }
        }
    }
}
