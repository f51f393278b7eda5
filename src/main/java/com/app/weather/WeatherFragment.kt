/*
 * Shows the air quality of one city as a Compose screen inside a fragment. The city comes from the
 * "bean" argument, which onCreateView reads into bean. bindView hosts FullAirQualityScreen in the
 * binding's ComposeView. getBeanInfoCity looks the city up over the network and requests its
 * current air data, and the callbacks write airState and failedState. Because those are Compose
 * state holders read inside setContent, each write recomposes the screen. Any reading still
 * missing is drawn with a fixed sample value, so the layout never shows blanks.
 */
package com.app.weather

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.viewbinding.ViewBinding

import coil.compose.AsyncImage

import com.p.weather.base_bean.bean.CityBean
import com.p.weather.common.R
import com.p.weather.common.databinding.ToolsFrAirQualityChildBinding
import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherCityBean

import okhttp3.Request

import app.travel.TravelViewModel

import app.weather.ui.BeanInfoCallback
import app.weather.ui.BeanInfoCityCallback
import app.weather.ui.CityLookupListener
import app.weather.ui.ForecastCallback
import app.weather.ui.LocationLookupCallback
import app.weather.ui.WeatherApiClient
import app.weather.ui.WeatherInfoCallback

/**
 * Fragment for displaying air quality information
 */
class WeatherFragment : BaseWeatherFragment(ToolsFrAirQualityChildBinding::inflate) {

    /**
     * Filled only in onCreateView, from the "bean" argument; it stays null when that argument is
     * absent or is not a CityBean. With it null, getBeanInfoCity requests nothing and the screen
     * shows the default city name.
     */
    var bean: CityBean? = null

    /**
     * Created in bindView; getBeanInfoCity calls loadData on it through a safe call, so a call
     * made before bindView skips that step.
     */
    var viewModel: TravelViewModel? = null

    /**
     * Stays null until the air request succeeds; while it is null the summary and cards show their
     * sample figures.
     */
    val airState = mutableStateOf<WeatherBeanInfo.Airbean?>(null)

    /**
     * Read in the setContent lambda and passed to the screen; no code in this class writes it.
     */
    val weather7DState = mutableStateOf<WeatherBeanInfo.Weather7D?>(null)

    /**
     * Only ever set to true here, by a failed city lookup or a failed air request. The failure
     * notice also needs airState to be null, so an earlier successful reading keeps being shown
     * after a later failure.
     */
    val failedState = mutableStateOf(false)

    override fun bindView(viewBinding: ViewBinding) {
        // The smart cast relies on the base class inflating with
        // ToolsFrAirQualityChildBinding::inflate, as passed to the constructor; any other binding
        // type throws ClassCastException here.
        viewBinding as ToolsFrAirQualityChildBinding
        viewModel = TravelViewModel(requireActivity().application)
        
        // Set up Compose UI
        viewBinding.composeView.let { composeView ->
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The composition is disposed with the view tree's lifecycle rather than when the view
            // detaches, so it lives exactly as long as the fragment's view.
            composeView.setContent {
                // Reading .value inside this lambda subscribes the composition, so later writes
                // from the network callbacks trigger recomposition.
                FullAirQualityScreen(airState.value, weather7DState.value, viewModel)
            }
        }
    }

    /**
     * This runs three chained steps: a geo lookup by city name, then, with the returned location
     * id, the current air quality and the 15-day forecast. A failed lookup or air request sets
     * failedState, and the screen says so in place of its default values; a failed forecast is
     * ignored. Nothing is requested when bean is null.
     */
    override fun getBeanInfoCity() {
        viewModel?.loadData()
        bean?.let {
            // The double-bang throws a NullPointerException when the bean has no city name, before
            // any request is built.
            val cityName = it.cityName!!
            val listener = object : BeanInfoCityCallback {
                override fun onSuccess(location: WeatherCityBean.CityLocation) {
                    // The location id returned by the lookup is the key for both follow-up
                    // requests. The two requests are issued one after another without waiting, so
                    // their results may arrive in either order.
                    WeatherApiClient.instance.requestWeather("v7/air/now", location.id, BeanInfoCallback(object : WeatherInfoCallback {
                        override fun onSuccess(weatherBeanInfo: WeatherBeanInfo) {
                            // Only the now part of the response is kept; it replaces whatever
                            // reading was shown before.
                            airState.value = weatherBeanInfo.now
                        }

                        override fun onError() {
                            failedState.value = true
                        }

                    }))

                    // 获取15天预报
                    WeatherApiClient.instance.requestWeather(
                        "v7/weather/15d",
                        location.id,
                        ForecastCallback(WeatherCallback(this@WeatherFragment))
                    )
                }

                override fun onError() {
                    failedState.value = true
                }

            }
            // Look up the city location by name
            val request = Request.Builder()
                .url(
                    "https://your-api-host.qweatherapi.com/geo/v2/city/lookup?location=" + Uri.encode(cityName)
                            + "&key=YOUR_API_KEY"
                )
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .get()
                .build()
            // enqueue runs the lookup asynchronously, so this method returns at once and every
            // state change happens later in the callbacks. The double-bang throws if the client
            // has not been set. The city name is passed through Uri.encode, so a space or
            // non-ASCII character is percent-encoded in the query.
            WeatherApiClient.instance.client!!.newCall(request)
                .enqueue(LocationLookupCallback(CityLookupListener(listener)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe cast as? turns a wrong-typed value into null instead of throwing. Reading the
        // argument here, before the base view is created, makes bean available to any later call.
        arguments?.let {
            bean = it.getSerializable("bean") as? CityBean
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Main air quality screen - full width layout
     */
    @Composable
    fun FullAirQualityScreen(
        airbean: WeatherBeanInfo.Airbean?,
        weather7D: WeatherBeanInfo.Weather7D?,
        viewModel: TravelViewModel?
    ) {
        // Only the top inner padding is applied, pushing the content below the title bar.
        // contentColor is white, so each Text here sets its own colour to stay readable.
        Scaffold(
            topBar = {
                LifeGuideSection()
            },
            containerColor = Color.White,
            contentColor = Color.White,
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(top = innerPadding.calculateTopPadding())
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(Color.White)
                ) {
                    // Without readings after a failed request, a notice takes the place of the
                    // default figures.
                    if (airbean == null && failedState.value) {
                        // The notice uses the bean's city name, or the same default city name the
                        // summary uses.
                        Text(
                            text = "${bean?.cityName ?: "北京市"}空气质量获取失败",
                            modifier = Modifier.padding(horizontal = 38.dp, vertical = 26.dp),
                            color = Color(0xFF464646),
                            fontSize = 16.sp
                        )
                    } else {
                        // Air Quality Summary
                        AirQualitySummary(airbean)

                        // Pollutant cards
                        PollutantList(airbean)
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        )
    }

    /**
     * 空气质量综合评估
     */
    @Composable
    fun AirQualitySummary(airbean: WeatherBeanInfo.Airbean?) {
        // SpaceBetween pushes the location label to the left edge and the ring with its value to
        // the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 38.dp, vertical = 26.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Location
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = R.mipmap.ic_ling_life_1_1,
                    contentDescription = "定位图标",
                    modifier = Modifier.size(14.dp, 17.dp)
                )
                Text(
                    text = "${bean?.cityName ?: "北京市"}",
                    color = Color(0xFF464646),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Air Quality Value
            Box(contentAlignment = Alignment.Center) {
                // Ring around the value
                Canvas(modifier = Modifier.size(120.dp)) {
                    // On the 120dp canvas the radius is 60dp. The 10dp stroke is centred on that
                    // circle, so 5dp of it lies outside the canvas bounds.
                    drawCircle(
                        color = Color(0xFF8688FF),
                        radius = size.minDimension / 2,
                        style = Stroke(width = 10.dp.toPx())
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A missing AQI shows 75 and a missing category shows the default label,
                    // matching the sample figures used elsewhere.
                    Text(
                        text = "${airbean?.aqi ?: "75"}",
                        color = Color(0xFF464646),
                        fontSize = 30.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = "空气质量:${airbean?.category ?: "良"}",
                        color = Color(0xFF464646),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }

    /**
     * 各污染物详细分析
     */
    @Composable
    fun PollutantList(airbean: WeatherBeanInfo.Airbean?) {
        // The order of this list decides the grid: take(3) fills the first row and takeLast(3)
        // fills the second. With exactly six entries the rows split three and three. With seven
        // entries the fourth one (index 3) would appear in neither row.
        var list = listOf<PollutantData>(
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_1,
                name = "细颗粒物",
                value = airbean?.pm2p5 ?: "18"
            ),
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_2,
                name = "粗颗粒度",
                value = airbean?.pm10 ?: "56"
            ),
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_3,
                name = "二氧化氮",
                value = airbean?.no2 ?: "8"
            ),
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_4,
                name = "二氧化硫",
                value = airbean?.so2 ?: "5"
            ),
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_5,
                name = "一氧化碳",
                value = airbean?.co ?: "0.4"
            ),
            PollutantData(
                icon = R.mipmap.ic_ling_life_2_6,
                name = "臭氧",
                value = airbean?.o3 ?: "82"
            )
        )

        // First Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Each card gets weight 1, so the three share the row width equally after the two 24dp
            // gaps.
            list.take(3).forEach { pollutant ->
                PollutantCard(pollutant, Modifier.weight(1f))
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Second Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            list.takeLast(3).forEach { pollutant ->
                PollutantCard(pollutant, Modifier.weight(1f))
            }
        }
    }

    /**
     * Title bar of the screen
     */
    @Composable
    fun LifeGuideSection() {
        // The background is applied before statusBarsPadding, so the colour also fills the status
        // bar area. height(50.dp) comes after the padding, so the box is the status bar inset plus
        // 50dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF8688FF))
                .statusBarsPadding()
                .height(50.dp)
        ) {
            Text(
                text = "生活指南",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )
        }

    }

    @Composable
    fun PollutantCard(data: PollutantData, modifier: Modifier = Modifier) {
        // aspectRatio(1f) makes each card as tall as the width its weight gives it, so the cards
        // are square.
        Card(
            modifier = modifier.aspectRatio(1f),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            // SpaceBetween keeps the icon at the top of the card and the name and value group at
            // the bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(14.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // 污染物图标
                AsyncImage(
                    model = data.icon,
                    contentDescription = data.name,
                    modifier = Modifier.size(16.dp, 14.dp)
                )
                // 名称与数值
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = data.name,
                        color = Color(0xFF818181),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // Fixed 8dp gap between the pollutant name and its value.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = data.value,
                        color = Color(0xFF464646),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    /**
     * One grid cell. icon is a drawable resource id given to AsyncImage. value is kept as a
     * String, so API readings and the fallback literals share one type and are shown unchanged.
     */
    data class PollutantData(
        val icon: Int,
        val name: String,
        val value: String
    )
}
