/*
 * Renders a weather-and-lifestyle screen with Jetpack Compose inside a fragment. onCreateView
 * hosts a ComposeView that collects three state flows from the view model, starts loadData, and
 * passes the nullable city, air and seven-day values to WeatherScreen. Each card fills missing or
 * non-numeric fields with fixed fallback strings, then turns them into advice labels through
 * ordered rule chains. Some of those labels come from view-model methods. Both gauges map a number
 * onto the same 270-degree arc, and the nested data classes carry one row each to the composables
 * that draw them.
 */
package com.p.weather

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.p.weather.common.R
import com.p.weather.http.WeatherBeanInfo.Airbean
import com.p.weather.http.WeatherBeanInfo.Weather7D
import app.travel.TravelViewModel
import app.weather.ui.OpenAddCityAction
import app.weather.ui.OpenSettingsAction
import com.p.farmtracker.agriculture.CropCategoryActivity
import kotlin.math.abs

/**
 * Every composable is a member function, so each can reach viewModel and this@WeatherFragment
 * directly.
 */
class WeatherFragment : Fragment() {

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it outlives view
     * recreation. The lazy delegate creates it on first access, which happens inside setContent.
     */
    val viewModel: TravelViewModel by lazy {
        ViewModelProvider(this)[TravelViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the UI in code instead of inflating XML, and ignores the inflater and container.
        // The MATCH_PARENT params make the composition fill the fragment's slot.
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // window, which suits a fragment whose view can be destroyed while the fragment lives
            // on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes only the readers of a value when that flow emits. The
                // three flows are independent, so one card can show live data while another still
                // shows fallbacks.
                val cityName by viewModel.cityNameState.collectAsState()
                val airInfo by viewModel.airInfoState.collectAsState()
                val weather7D by viewModel.weather7DState.collectAsState()

                // The Unit key runs this once per composition. Because of the disposal strategy
                // above, loadData runs again every time the view is recreated.
                LaunchedEffect(Unit) {
                    viewModel.loadData()
                }

                // All screen content sits under this theme, though most colours below are
                // hard-coded rather than taken from the theme.
                MaterialTheme {
                    WeatherScreen(
                        airInfo = airInfo,
                        weather7D = weather7D,
                        cityName = cityName
                    )
                }
            }
        }
    }

    // 天气主界面
    @Composable
    fun WeatherScreen(
        airInfo: Airbean?,
        weather7D: Weather7D?,
        cityName: String
    ) {
        // Captured here because OpenAddCityAction and OpenSettingsAction take a Context, and
        // LocalContext can only be read inside composition.
        val context = LocalContext.current
        // Box stacks its children in order, so the full-screen background image is drawn first and
        // the Scaffold draws on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = R.mipmap.qatq_life_page_bg,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // The transparent containerColor keeps the Scaffold from painting over the background
            // image. OpenAddCityAction and OpenSettingsAction are passed as the header's click
            // callbacks.
            Scaffold(
                topBar = {
                    CityHeader(
                        cityName = cityName,
                        onAddCity = OpenAddCityAction(this@WeatherFragment, context),
                        onSettings = OpenSettingsAction(context)
                    )
                },
                containerColor = Color.Transparent
            ) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp),
                    contentPadding = innerPadding,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Passing innerPadding as contentPadding keeps the first item below the top
                    // bar while letting the list scroll under it. The cards appear in this order,
                    // top to bottom.
                    item { LifeBanner() }
                    item { AirQualityCard(airInfo = airInfo) }
                    item { OutdoorSuitabilityCard(weather7D = weather7D) }
                    item { LifeIndexCard(weather7D = weather7D, airInfo = airInfo) }
                }
            }
        }
    }

    /**
     * The title is pinned left and the city selector and settings icon are pushed right by a
     * weighted spacer. statusBarsPadding keeps the 58dp row clear of the system status bar.
     */
    @Composable
    fun CityHeader(
        cityName: String,
        onAddCity: () -> Unit,
        onSettings: () -> Unit
    ) {
        // statusBarsPadding comes before height, so the inset is added on top of the 58dp rather
        // than taken out of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(58.dp)
                .padding(start = 30.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "生活天气",
                color = Color(0xFF222222),
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weight-1 spacer takes all leftover width, which pushes the city chip and
            // settings icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .clickable(onClick = onAddCity)
                    .padding(horizontal = 5.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.LocationOn,
                    contentDescription = "城市",
                    modifier = Modifier.size(17.dp),
                    tint = Color(0xFF31B7C6)
                )
                Spacer(modifier = Modifier.width(3.dp))
                // An empty or whitespace-only city name is shown as the fixed fallback "北京"
                // (Beijing), so the chip never renders blank.
                Text(
                    text = if (cityName.isBlank()) "北京" else cityName,
                    color = Color(0xFF102A35),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFF102A35)
                )
            }
            // clickable comes before padding, so the touch target covers the 8dp padding as well
            // as the 20dp icon.
            Icon(
                imageVector = Icons.Filled.Settings,
                contentDescription = "设置",
                modifier = Modifier.clickable(onClick = onSettings).padding(8.dp).size(20.dp),
                tint = Color(0xFF102A35)
            )
        }
    }

    @Composable
    fun SectionDivider() {
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(37.dp)
                .background(Color(0xFFC7C7C7))
        )
    }

    @Composable
    fun AirQualityCard(airInfo: Airbean?) {
        // When airInfo is null the gauge shows 50. This value also drives the arc sweep in
        // AqiGauge.
        val aqi = airInfo?.aqi ?: 50
        // ifBlank covers an empty category string, and the elvis covers a null airInfo or null
        // category. Both paths end on the same label "优".
        val category = airInfo?.category?.ifBlank { "优" } ?: "优"

        // Each reading falls back to a fixed sample value when airInfo is null. Pollutants without
        // an icon resource get null, which PollutantItem draws as an outlined text badge instead.
        val pollutants = listOf(
            Pollutant("PM2.5", airInfo?.pm2p5 ?: "18", null),
            Pollutant("PM10", airInfo?.pm10 ?: "28", null),
            Pollutant("SO₂", airInfo?.so2 ?: "2", R.mipmap.qatq_air_so2),
            Pollutant("NO₂", airInfo?.no2 ?: "7", null),
            Pollutant("CO", airInfo?.co ?: "0", R.mipmap.qatq_air_co),
            Pollutant("O3", airInfo?.o3 ?: "117", R.mipmap.qatq_air_o3),
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.94f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The gauge keeps its fixed 122dp size on the left. The weighted Column gives the
                // pollutant rows all remaining width.
                AqiGauge(value = aqi, label = category)
                Column(modifier = Modifier.weight(1f)) {
                    pollutants.forEach { pollutant ->
                        PollutantItem(pollutant = pollutant)
                    }
                }
            }
        }
    }

    @Composable
    fun PollutantItem(pollutant: Pollutant) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A resource id goes to Coil. Otherwise a 21dp outlined box shows the name with "PM"
            // stripped, e.g. "PM2.5" becomes "2.5", while "NO₂" stays as is.
            if (pollutant.icon != null) {
                AsyncImage(
                    model = pollutant.icon,
                    contentDescription = null,
                    modifier = Modifier.size(21.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(21.dp)
                        .border(1.5.dp, Color(0xFF25BEC4), RoundedCornerShape(6.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the literal "PM" is removed, so names without it pass through unchanged
                    // at the 6sp badge size.
                    Text(
                        text = pollutant.name.replace("PM", ""),
                        color = Color(0xFF25BEC4),
                        fontSize = 6.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                text = pollutant.name,
                modifier = Modifier.width(45.dp),
                color = Color(0xFF627474),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = pollutant.value,
                color = Color(0xFF627474),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    // 标签与数值
    @Composable
    fun LabelValueRow(label: String, value: String, modifier: Modifier) {
        // Centres a small label above a single-line value. The caller's modifier is applied to the
        // column, so the caller decides width and weight.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = label, color = Color(0xFF656161), fontSize = 12.sp)
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = value,
                color = Color(0xFF656161),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
    }

    // 动作栏
    @Composable
    fun ActionBar(
        onWeather: () -> Unit,
        onNews: () -> Unit
    ) {
        // The callbacks are accepted but not attached to anything here. The card shows a single
        // fixed label.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.94f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Text(text = "运动")
            }
        }
    }

    // 索引项
    @Composable
    fun IndexItem(
        icon: Int,
        title: String,
        value: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // Modifier order matters here: the border is drawn first, and clip comes before clickable,
        // so the ripple stays inside the 13dp rounded corners.
        Row(
            modifier = modifier
                .height(64.dp)
                .border(1.5.dp, Color(0xFFE8EAE9), RoundedCornerShape(13.dp))
                .clip(RoundedCornerShape(13.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = icon,
                contentDescription = title,
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(5.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = Color(0xFF14549B),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = value,
                    color = Color(0xFF14549B),
                    fontSize = 9.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    // 生活指数卡片
    @Composable
    fun LifeIndexCard(weather7D: Weather7D?, airInfo: Airbean?) {
        // orDefaultNumber keeps the raw string only if it parses as a Double. For example, null or
        // "--" becomes "26", while "26.5" is kept.
        val temperatureHigh = weather7D?.tempMax.orDefaultNumber("26")
        val temperatureLow = weather7D?.tempMin.orDefaultNumber("18")
        val humidity = weather7D?.humidity.orDefaultNumber("50")
        val weatherDesc = weather7D?.textDay?.ifBlank { "晴" } ?: "晴"
        val precipitation = weather7D?.precip?.ifBlank { "0" } ?: "0"
        val uvIndex = weather7D?.uvIndex.orDefaultNumber("5")

        // Umbrella advice depends only on whether the day text mentions rain (雨) or snow (雪). The
        // non-short-circuit `or` evaluates both contains calls, which here changes nothing but
        // cost.
        val umbrellaAdvice =
            if (weatherDesc.contains("雨") or weatherDesc.contains("雪")) {
                "需带"
            } else {
                "可带"
            }
        // A category containing "污染" decides the result outright. Only when that is absent, or
        // airInfo is null, does the weather-based when below run.
        val faceCareAdvice = airInfo?.category?.takeIf { it.contains("污染") }?.let { "注意清洁" }
            ?: run {
                val maxTemp = temperatureHigh.toDouble().toInt()
                val humidityValue = humidity.toDouble().toInt()
                when {
                    weatherDesc.contains("雨") || weatherDesc.contains("雪") -> "防水彩妆"
                    maxTemp >= 28 && humidityValue >= 75 -> "控油定妆"
                    weatherDesc.contains("风") && maxTemp <= 15 -> "注意保湿"
                    maxTemp >= 30 -> "宜清爽些"
                    maxTemp <= 5 -> "需重保湿"
                    else -> "适宜妆容"
                }
            }

        // These parse with toIntOrNull, unlike the face-care branch. A decimal such as "17.5"
        // passes orDefaultNumber but yields null here, so lowTemp becomes 15.
        val lowTemp = temperatureLow.toIntOrNull() ?: 15
        val highTemp = temperatureHigh.toIntOrNull() ?: 25
        val humidityLevel = humidity.toIntOrNull() ?: 50
        // abs keeps the spread positive even if the min and max values arrive swapped.
        val tempDiff = abs(highTemp - lowTemp)
        // Cold risk is "易发" whenever the day has rain or snow, the low is 5 or less, or the daily
        // spread is 8 degrees or more. Only mild, stable days reach the graded inner branch.
        val coldAdvice =
            if (!weatherDesc.contains("雨") && !weatherDesc.contains("雪") && lowTemp > 5 && tempDiff < 8) {
                // && binds tighter than ||, so this reads (humid and low <= 18) or low <= 15. For
                // example, low 17 with humidity 85 gives "较易发", while low 17 with humidity 60
                // falls to the 16..22 range and gives "少发".
                if (humidityLevel >= 80 && lowTemp <= 18 || lowTemp <= 15) {
                    "较易发"
                } else if (lowTemp in 16..22) {
                    "少发"
                } else {
                    "不易发"
                }
            } else {
                "易发"
            }

        // A non-integer UV string such as "6.5" becomes null and is treated the same as UV 2 or
        // below, giving "无需防护".
        val uvLevel = uvIndex.toIntOrNull()
        val sunscreenAdvice =
            if (uvLevel != null && uvLevel > 2) {
                when {
                    uvLevel <= 5 -> "适当防护"
                    uvLevel <= 7 -> "注意防晒"
                    uvLevel <= 10 -> "避免暴晒"
                    else -> "务必防晒"
                }
            } else {
                "无需防护"
            }

        // Order here is display order. Dressing, car wash, comfort and travel text come from the
        // view model, which receives the already-defaulted strings. The other four labels are
        // computed above in this function.
        val adviceItems = listOf(
            Advice("穿衣", viewModel.getDressingIndex(temperatureHigh, temperatureLow), R.mipmap.qatq_life_dress),
            Advice("洗车", viewModel.getCarWashIndex(weatherDesc, precipitation), R.mipmap.qatq_life_car_wash),
            Advice(
                "运动",
                viewModel.getComfortIndex(temperatureHigh, temperatureLow, weatherDesc, humidity),
                R.mipmap.qatq_life_sport
            ),
            Advice("脸部控油", faceCareAdvice, R.mipmap.qatq_life_face),
            Advice("感冒", coldAdvice, R.mipmap.qatq_life_cold),
            Advice("防晒", sunscreenAdvice, R.mipmap.qatq_life_sunscreen),
            Advice("雨伞", umbrellaAdvice, R.mipmap.qatq_life_umbrella),
            Advice("出行指数", viewModel.getTravelAdvice(weatherDesc), R.mipmap.qatq_life_travel)
        )

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.94f)),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {
            Column {
                // Each advice row gets the full card width, stacked vertically at a fixed 91dp
                // height each.
                adviceItems.forEach { item ->
                    AdviceCard(advice = item, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    @Composable
    fun AqiGauge(value: Int, label: String) {
        // The canvas fills this 122dp box, and the centred Column draws the number and label over
        // the arc.
        Box(modifier = Modifier.size(122.dp), contentAlignment = Alignment.Center) {
            androidx.compose.foundation.Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                // Compose measures arc angles clockwise from three o'clock. Starting at 135° and
                // sweeping 270° leaves a 90° gap centred at the bottom.
                drawArc(
                    color = Color(0xFFD9E8D8),
                    startAngle = 135f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 12f, cap = StrokeCap.Round)
                )
                // The value is scaled against 500. For example, the fallback AQI of 50 sweeps 270
                // × 0.1 = 27°, and 250 sweeps 135°.
                drawArc(
                    color = Color(0xFF25BEC4),
                    startAngle = 135f,
                    sweepAngle = 270f * (value / 500f),
                    useCenter = false,
                    style = Stroke(width = 12f, cap = StrokeCap.Round)
                )
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = value.toString(),
                    color = Color(0xFF222222),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = label,
                    color = Color(0xFF222222),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    @Composable
    fun AdviceCard(advice: Advice, modifier: Modifier) {
        Column(
            modifier = modifier
                .height(91.dp)
                .border(1.dp, Color(0xFFE8EAE9), RoundedCornerShape(11.dp))
                .padding(horizontal = 2.dp, vertical = 7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                model = advice.icon,
                contentDescription = advice.title,
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(3.dp))
            Text(text = advice.title, color = Color(0xFF879199), fontSize = 10.sp, maxLines = 1)
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = advice.value,
                color = Color(0xFF102A35),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    // 户外适宜度卡片
    @Composable
    fun OutdoorSuitabilityCard(weather7D: Weather7D?) {
        // Pressure and wind use the same parse-or-default rule as the life index, so later parsing
        // sees only numeric strings.
        val temperatureHigh = weather7D?.tempMax.orDefaultNumber("26")
        val temperatureLow = weather7D?.tempMin.orDefaultNumber("18")
        val pressure = weather7D?.pressure.orDefaultNumber("1010")
        val wind = weather7D?.windSpeedDay.orDefaultNumber("8")
        val weatherDesc = weather7D?.textDay?.ifBlank { "晴" } ?: "晴"

        // Decimal strings fail toIntOrNull and take these integer fallbacks, e.g. "1009.8" gives
        // pressureValue 1010.
        val highTemp = temperatureHigh.toIntOrNull() ?: 25
        val lowTemp = temperatureLow.toIntOrNull() ?: 15
        val pressureValue = pressure.toIntOrNull() ?: 1010
        val windSpeed = wind.toDoubleOrNull() ?: 10.0
        // Integer division truncates, e.g. high 25 and low 16 give an average of 20, not 20.5.
        val averageTemp = (highTemp + lowTemp) / 2

        // The branches are checked top to bottom, so severe weather wins first. For example, "小雨"
        // (light rain) with an average of 3 matches rain below 5 and is "不适宜", but with an average
        // of 12 it reaches the second branch and is "较适宜".
        val assessment =
            if (
                weatherDesc.contains("暴雨") ||
                weatherDesc.contains("大雪") ||
                weatherDesc.contains("雷") ||
                weatherDesc.contains("台风") ||
                (weatherDesc.contains("雨") && averageTemp < 5) ||
                weatherDesc.contains("雪") ||
                averageTemp > 35 ||
                averageTemp < 0 ||
                windSpeed > 25.0
            ) {
                "不适宜"
            } else if (
                weatherDesc.contains("阴") && pressureValue < 1005 ||
                weatherDesc.contains("小雨")
            ) {
                "较适宜"
            } else if (
                weatherDesc.contains("云") && averageTemp in 15..28 ||
                weatherDesc.contains("晴") && averageTemp in 18..30 ||
                averageTemp in 15..28 && windSpeed <= 15.0
            ) {
                "适宜"
            } else if (weatherDesc.contains("阴")) {
                "一般"
            } else {
                "较适宜"
            }

        // The assessment label is turned into the ring's score. Anything that is not one of the
        // three named labels, in practice "不适宜", scores 35.
        val score = when (assessment) {
            "适宜" -> 80
            "较适宜" -> 70
            "一般" -> 55
            else -> 35
        }

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
        ) {
            Column {
                Text(
                    text = assessment,
                    color = Color(0xFF527943)
                )
                // The ring shows the score derived from the same assessment, so text and arc
                // always agree.
                OutdoorRing(score = score)
            }
        }
    }

    @Composable
    fun OutdoorRing(score: Int) {
        // Uses the same 135°-start, 270° track as AqiGauge, in a smaller 76dp box.
        Box(modifier = Modifier.size(76.dp), contentAlignment = Alignment.Center) {
            androidx.compose.foundation.Canvas(
                modifier = Modifier.fillMaxSize()
            ) {
                drawArc(
                    color = Color(0xFFD9E8D8),
                    startAngle = 135f,
                    sweepAngle = 270f,
                    useCenter = false,
                    style = Stroke(width = 12f, cap = StrokeCap.Round)
                )
                // The score is scaled against 100. For example, 80 sweeps 216° and 35 sweeps
                // 94.5°.
                drawArc(
                    color = Color(0xFF5A8A4C),
                    startAngle = 135f,
                    sweepAngle = 270f * (score / 100f),
                    useCenter = false,
                    style = Stroke(width = 12f, cap = StrokeCap.Round)
                )
            }
            Text(
                text = "$score",
                color = Color(0xFF3B9A86),
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    // 生活百科横幅
    @Composable
    fun LifeBanner() {
        val context = LocalContext.current
        // clip comes before clickable, so both the ripple and the banner image stay inside the
        // 15dp rounded corners. A tap opens CropCategoryActivity with the composition's context.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(118.dp)
                .clip(RoundedCornerShape(15.dp))
                .clickable { context.startActivity(Intent(context, CropCategoryActivity::class.java)) }
        ) {
            AsyncImage(
                model = R.mipmap.qatq_life_banner,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(start = 22.dp, top = 17.dp)) {
                Text(
                    text = "科技助农 · 智慧农业",
                    color = Color(0xFF008FA3),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(7.dp))
                Text(
                    text = "精准监测   科学种植   风险预警",
                    color = Color(0xFF2E474F),
                    fontSize = 9.sp
                )
            }
        }
    }

    // 非数字时返回默认值
    fun String?.orDefaultNumber(default: String): String {
        // A null receiver returns the default straight away.
        val number = this ?: return default
        // Any string that parses as a Double is returned unchanged, including decimals and
        // negatives such as "-3.5". Empty or non-numeric text returns the default.
        return if (number.toDoubleOrNull() != null) number else default
    }

    /**
     * One row of LifeIndexCard. icon is a drawable resource id passed straight to AsyncImage.
     */
    data class Advice(
        val title: String,
        val value: String,
        val icon: Int
    )

    /**
     * One row of AirQualityCard. A null icon switches PollutantItem to its outlined text badge.
     */
    data class Pollutant(
        val name: String,
        val value: String,
        val icon: Int?
    )

    companion object
}
