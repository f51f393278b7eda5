/*
 * Shows one city's weather in a fragment whose view is a Compose tree built from Compose state
 * fields. On creation it reads the city from its arguments and gets a TravelViewModel. When the
 * content is set, it starts four coroutines that load hourly, general, seven-day and air-quality
 * data. Each load gets this fragment, and the UI recomposes as those state fields change. The page
 * reads the state fields directly: the first day of the daily list becomes the current and
 * selected day, tapping a forecast day changes only the selected one, and the air-quality cards
 * read the stored air bean through getAirQuality.
 */
package com.app.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.elnenia.ui.RouteButton
import coil.compose.AsyncImage
import com.p.weather.base_bean.bean.CityBean
import com.p.a_b.common.R
import com.p.weather.http.HourlyWeatherBean
import com.p.weather.http.WeatherBeanInfo
import com.p.weather.http.WeatherBeanInfo.Airbean
import com.p.weather.http.WeatherBeanInfo.Weather7D
import kotlinx.coroutines.launch
import app.travel.TravelViewModel

/**
 * The fragment owns all page state itself; the composables below are member functions so they can
 * read and write these fields without passing them around.
 */
class WeatherChildFragment : Fragment() {

    /**
     * This is assigned in onCreate and later read by onViewCreated and the life-advice section, so
     * neither may run before onCreate.
     */
    internal lateinit var travelViewModel: TravelViewModel
    /**
     * This is set only from the "param_city" argument, so the fragment must be created with a
     * serializable CityBean under that key. Otherwise the first read in setContent or
     * onViewCreated throws because the lateinit property is still unset.
     */
    private lateinit var mCity: CityBean

    /**
     * These fields are delegated to mutableStateOf, so any composable that reads them recomposes
     * when a load assigns a new value. Because they are internal, code elsewhere in the module can
     * also set them, including the objects built with this fragment.
     */
    internal var hourlyWeather by mutableStateOf<HourlyWeatherBean?>(null)
    internal var weather by mutableStateOf<WeatherBeanInfo?>(null)
    internal var currentDay by mutableStateOf<Weather7D?>(null)
    private val items by lazy { mutableListOf<AirQualityItem>() }
    /**
     * This is copied from mCity inside setContent; while it is null, LocationBar shows its literal
     * fallback city name.
     */
    private var cityName by mutableStateOf<String?>(null)
    /**
     * This holds the air-quality bean, which is read only through getAirQuality. A null value
     * makes every air field fall back to 0, "0" or its literal category text.
     */
    internal var airQuality by mutableStateOf<Airbean?>(null)
    internal var selectedIndex by mutableStateOf(0) // 当前选中的天气索引
    /**
     * This is the day the top card shows. It changes when a seven-day row is tapped, while
     * currentDay stays on the first day of the list.
     */
    private var selectedDay by mutableStateOf<Weather7D?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments bundle is null, this block is skipped entirely and mCity stays
        // uninitialised.
        arguments?.let { bundle ->
            mCity = bundle.getSerializable("param_city") as CityBean
        }
        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // and survives configuration changes with it.
        travelViewModel = ViewModelProvider(this)[TravelViewModel::class.java]
    }

    /**
     * Returns a ComposeView instead of inflating XML, so the whole page is Compose content hosted
     * by the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With DisposeOnViewTreeLifecycleDestroyed, the composition is disposed when the view's
        // lifecycle owner is destroyed, so the composition follows the fragment's view lifecycle.
        return ComposeView(requireContext()).apply {
            // 添加 ViewCompositionStrategy
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                val city = mCity

                // This assignment writes Compose state, so LocationBar picks up the city name on
                // its next composition.
                cityName = city.cityName

                // The four loads are separate coroutines in the fragment's lifecycleScope. They
                // run independently, and each result appears as soon as its own state field is
                // set, in whatever order they finish.
                lifecycleScope.launch {
                    loadHourly()
                }
                lifecycleScope.launch {
                    loadWeatherInfo()  // 这里需切换到协程中调用挂起函数
                }
                lifecycleScope.launch {
                    load7Day()
                }
                lifecycleScope.launch {
                    loadAirbean()
                }

                // The page is composed right away with null state; each section shows its
                // fallbacks, or nothing at all, until its data arrives.
                WeatherPage()  // 页面UI

            }

        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModel初始化完成后调用（关键）
        lifecycleScope.launch {
            // This runs after the view exists, in lifecycleScope, and passes the same city the
            // weather loads use.
            travelViewModel.loadData(mCity)
        }

    }
    /**
     * Each loader builds a new coroutine object bound to this fragment and calls its suspend
     * invoke operator, so a call always starts a fresh load.
     */
    private suspend fun loadHourly() = LoadHourlyCoroutine(this)()

    private suspend fun loadWeatherInfo() = LoadWeatherInfoCoroutine(this)()

    private suspend fun load7Day() = LoadWeather7DCoroutine(this)()

    private suspend fun loadAirbean() = LoadAirbeanChildCoroutine(this)()

    @Composable
    private fun LocationBar() {
        // 应用名称标签
        val packageManager = requireContext().packageManager
        // The app label comes from the package manager's ApplicationInfo for this app's own
        // package, so the bar shows the installed app's name.
        val appInfo = packageManager.getApplicationInfo(requireContext().packageName, 0)
        val appName = packageManager.getApplicationLabel(appInfo).toString()


        // The statusBarsPadding is applied before the height, so the 50dp height is measured below
        // the status bar inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(50.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = 26.dp, vertical = 5.dp)
                    .clickable {
                        // 打开添加城市页面
                        val context = requireContext()
                        // This starts the city-picker activity from the fragment's context. The
                        // isMulti extra is always false from this entry point.
                        val intent = Intent(context, AddCityActivity::class.java)
                        intent.putExtra("isMulti", false)
                        context.startActivity(intent)
                    },
                verticalAlignment = Alignment.CenterVertically

            ) {
                Text(
                    text = appName, // 显示应用名称
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 30.sp
                )
                Spacer(modifier = Modifier.weight(1f))

                AsyncImage(
                    model = R.mipmap.llocation,
                    contentDescription = "定位图标",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(Color(0xFF39C6D3))
                )
                Spacer(modifier = Modifier.width(8.dp))
                // When cityName is null, the literal city name after the elvis operator is
                // displayed instead.
                Text(
                    text = "${cityName ?: "北京市"}",
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 30.sp
                )

            }
        }

    }

    @Composable
    private fun WeatherPage(
    ) {
        WeatherContent()
    }

    /**
     * Builds the layered page: a full-size background image, a transparent Scaffold with
     * LocationBar as its top bar, and a vertically scrolling column of cards.
     */
    @Composable
    private fun WeatherContent() {
        // 当weather数据加载完成后，自动选中第一个并设置详情
        val dailyList = weather?.daily ?: emptyList()
        // The effect is keyed on the daily list, so it runs again whenever weather is replaced
        // with a list that is not equal. Each run resets the selection to index 0 and makes day 0
        // both currentDay and selectedDay.
        LaunchedEffect(dailyList) {
            // An empty list, including the null-weather fallback, leaves the previous selection
            // and days unchanged.
            if (dailyList.isNotEmpty()) {
                selectedIndex = 0
                currentDay = dailyList[0]
                selectedDay = dailyList[0]

            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // 1. 最底层：背景图片
            AsyncImage(
                model = R.mipmap.weather_lbg,
                contentDescription = "背景",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // 2. 中间层：Scaffold内容（背景透明）
            Scaffold(
                topBar = { LocationBar() },
                containerColor = Color.Transparent
            ) { paddingValues ->

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = paddingValues.calculateTopPadding())
                        .verticalScroll(rememberScrollState())
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {

                        // The card receives the selected day, but its bottom details come from
                        // currentDay. After a tap on day 3, for example, the top shows day 3 while
                        // the details still show day 0.
                        CurrentWeatherCard(selectedDay)
                        Spacer(modifier = Modifier.height(15.dp))

                        // The hourly section receives the possibly null hourly bean and handles
                        // the empty state itself.
                        showHourlyForecast(
                            hourly = hourlyWeather
                        )

                        Spacer(modifier = Modifier.height(15.dp))
                        Spacer(modifier = Modifier.height(15.dp))
                        // The action gets this fragment so it can use the fragment's context when
                        // the button is clicked.
                        RouteButton(OpenElneNiaAction(this@WeatherChildFragment))
                        Spacer(modifier = Modifier.height(15.dp))
                        // 7日天气预报
                        show7DayForecast(dailyList, selectedIndex, { index, day ->
                            selectedIndex = index
                            // The tap callback updates only selectedIndex and selectedDay;
                            // currentDay is left as the first day of the list.
                            selectedDay = day
                        })

                        Spacer(modifier = Modifier.height(15.dp))

                        // 空气质量卡片
                        AirQualityCard()
                        Spacer(modifier = Modifier.height(15.dp))

                        // Life advice receives both the selected and the current day, the air bean
                        // and the view model.
                        showLifeAdvice(
                            selectedDay,
                            currentDay,
                            getAirQuality(),
                            travelViewModel
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        // 底部占位
                    }
                }
            }
        }
    }


    /**
     * This is one row of the pollutant list: icon resource id, title used as the content
     * description, visible short label, and value text.
     */
    data class AirQualityItem(
        val icon: Int,
        val title: String,
        val description: String,
        val value: String
    )

    // 空气质量卡片
    @Composable
    fun ColumnScope.AirQualityCard() {
        /**
         * The shadow is drawn before the white background so it follows the same 10dp rounded
         * shape. The two weight(1f) children split the row evenly between the gauge and the
         * pollutant list.
         */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .shadow(3.dp, RoundedCornerShape(10.dp))
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(end = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // 环形进度指示条
                Column(
                    modifier = Modifier.zIndex(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(120.dp),
                        contentAlignment = Alignment.Center
                    ) {

                        // A null AQI becomes 0, so the ring shows only its background track.
                        AqiGauge(getAirQuality()?.aqi ?: 0, modifier = Modifier.size(120.dp))
                        // 中央文字
                        Column(
                            modifier = Modifier.zIndex(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // This text and the gauge read the same bean, so the number in the
                            // middle always matches the drawn arc.
                            Text(
                                text = "${getAirQuality()?.aqi ?: 0}",
                                color = Color.Black,
                                fontSize = 40.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Text(
                                text = "${getAirQuality()?.category ?: "未知"}",
                                color = Color.Black,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }

            // 空气质量指标部分
            AirQualitySection(
                modifier = Modifier
                    .weight(1f)
                    .padding(0.dp)
            )
        }
    }

    /**
     * Lists the six pollutants with their values, spaced 12dp apart, inside the caller's modifier
     * plus 8dp of padding.
     */
    @Composable
    private fun AirQualitySection(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier.padding(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The list is rebuilt on every composition from the current air bean; any missing
                // pollutant value shows as "0".
                listOf(
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_1,
                        "细颗粒物", "PM2.5", getAirQuality()?.pm2p5 ?: "0"
                    ),
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_2,
                        "粗颗粒度", "PM10", getAirQuality()?.pm10 ?: "0"
                    ),
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_4,
                        "二氧化硫", "SO₂", getAirQuality()?.so2 ?: "0"
                    ),
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_3,
                        "二氧化氮", "NO₂", getAirQuality()?.no2 ?: "0"
                    ),
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_5,
                        "一氧化碳", "CO", getAirQuality()?.co ?: "0"
                    ),
                    AirQualityItem(
                        R.mipmap.ic_ling_life_2_6,
                        "臭氧", "O3", getAirQuality()?.o3 ?: "0"
                    )
                ).forEach { item ->
                    AirItem(
                        title = item.title,
                        description = item.description,
                        icon = item.icon,
                        value = item.value,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

            }

        }
    }

    /**
     * The SpaceBetween arrangement pushes the icon to the start, the value to the end and the
     * label into the middle of the full-width row.
     */
    @Composable
    fun AirItem(
        title: String,
        description: String,
        icon: Int,
        value: String,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = icon,
                contentDescription = title,
                modifier = Modifier.size(18.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color(0xFF2EBBC2))
            )
            Text(text = description, color = Color(0xFF627474), fontSize = 11.sp, fontWeight = FontWeight.Medium)
            Text(text = value, color = Color(0xFF627474), fontSize = 11.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * Draws a ring gauge: a full light track and, on top of it, a darker arc whose length is
     * proportional to the AQI.
     */
    @Composable
    fun AqiGauge(aqi: Int?, modifier: Modifier = Modifier) {
        // An AQI of 300 or more fills the ring. For example, 150 gives 0.5, a 180° arc; 450 gives
        // 1.5, which the coerceIn below clamps to a full 360° circle.
        val aqiFraction = (aqi?.toFloat() ?: 0f) / 300f // 最大值按 300 计算
        Canvas(
            modifier = modifier
        ) {
            // The 16dp stroke is converted to pixels in the draw scope, so the ring width stays
            // the same across screen densities.
            val stroke = 16.dp.toPx()
            val radius = size.minDimension / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            // A start angle of -90° begins at 12 o'clock, and Compose sweeps clockwise, so the
            // filled arc grows clockwise from the top.
            drawArc(
                color = Color(0xFFE4F2FF),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                size = size,
                style = Stroke(width = stroke, cap = StrokeCap.Round)
            )
            // The clamp also guards against negative AQI values, which would otherwise sweep
            // counter-clockwise.
            drawArc(
                color = Color(0xFFADD7E1),
                startAngle = -90f,
                sweepAngle = 360f * aqiFraction.coerceIn(0f, 1f),
                useCenter = false,
                size = size,
                style = Stroke(width = stroke, cap = StrokeCap.Round)
            )
        }
    }

    // 当前天气大卡片
    @Composable
    fun CurrentWeatherCard(weather: Weather7D?) {
        // Nothing is drawn until a day has been selected, which happens only after the daily list
        // has loaded.
        if (weather == null) return

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {

            // Because matchParentSize does not affect the Box's measured size, the background
            // image stretches to whatever height the column content needs.
            Image(
                painter = painterResource(id = R.mipmap.waetopbg),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.FillBounds,
            )

            // The upper row holds the temperature texts, the air badge and the big icon; the
            // details row below it is driven by currentDay, not by the card's argument.
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Row {
                            // 温度大文本及天气描述
                            Text(
                                text = "${weather.tempMax ?: "26"}°",
                                color = Color.Black,
                                fontSize = 60.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 62.sp
                            )
                            // 天气描述
                            Text(
                                text = weather.textDay ?: "多云",
                                modifier = Modifier.padding(top = 50.dp),
                                color = Color.Black,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // 体感描述
                        Text(
                            text = "体感${getAirQuality()?.temp ?: weather.tempMax}°  |  ${weather.tempMax ?: 26}°/${weather.tempMin ?: 2}°",
                            modifier = Modifier.padding(vertical = 6.dp),
                            color = Color.Black,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium

                        )
                        // 空气质量指示器
                        Row(
                            modifier = Modifier
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(100)

                                )
                                .padding(horizontal = 16.dp, vertical = 3.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = R.mipmap.kqzl_icon,
                                contentDescription = "天气图标",
                                modifier = Modifier
                                    .padding(end = 5.dp)
                                    .size(12.dp)
                            )
                            Text(
                                text = "空气 ${getAirQuality()?.category ?: "未知"} ${getAirQuality()?.aqi ?: 0}",
                                color = Color(0xFF2EA85C),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    // 天气大图标
                    Spacer(modifier = Modifier.weight(1f))
                    // A null description becomes an empty string, which falls through to the
                    // default image in getWeatherImage.
                    AsyncImage(
                        model = getWeatherImage(weather.textDay ?: ""),
                        contentDescription = "天气图标",
                        modifier = Modifier.size(130.dp)
                    )
                }
                // 7天预报数据
                showWeatherDetails(currentDay)
            }
        }
    }

    /**
     * Maps a weather description to one of three image resources by substring matching.
     */
    private fun getWeatherImage(weather: String): Int {
        // The first matching branch wins, so order matters: "多云转晴" contains 晴 and gets the sun
        // image, and "雷阵雨" matches the 雷 branch before the 雨 branch. Text that matches none of
        // them gets the sun image.
        return when {
            weather.contains("晴") -> R.mipmap.ic_six_7day_sun
            weather.contains("阴") || weather.contains("多云") -> R.mipmap.ic_six_7day_cloudy
            weather.contains("雷") -> R.mipmap.ic_six_7day_rain
            weather.contains("雨") -> R.mipmap.ic_six_7day_rain
            else -> R.mipmap.ic_six_7day_sun
        }
    }


    /**
     * Calling this inside a composable still reads the airQuality state, so every caller
     * recomposes when the air bean is replaced.
     */
    private fun getAirQuality(): Airbean? {
        return this.airQuality
    }
}
