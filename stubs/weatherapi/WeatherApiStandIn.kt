// Stand-in for the weather web API that the app calls (https://weather-api.example/ and the
// qweatherapi.com placeholders): a small HTTP server on 127.0.0.1, started in-process by tests and
// by the start command. It answers city lookup, 15-day forecast, current air, 24-hour forecast,
// current alerts and the hot-city list from its own city table (cities.tsv beside this file) and
// weather computed from the city id and the date, so the same day always gives the same answers.
package weatherapi

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Random
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt

object WeatherApiStandIn {
    private const val BASE_PROPERTY = "weather.api.base"
    // Holds the running server's base for the whole JVM (Robolectric may load this class more than once).
    private const val RUNNING_PROPERTY = "weather.api.standin"
    private val gson = Gson()
    private val windDirs = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")

    class City(
        val name: String, val id: String, val lat: String, val lon: String, val adm1: String,
        val meanJan: Int, val meanJul: Int, val alerts: List<Pair<String, String>>
    )

    private val cities: List<City> by lazy {
        val file = File(System.getProperty("weather.api.cities") ?: "stubs/weatherapi/cities.tsv")
        file.readLines(Charsets.UTF_8).filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
            val f = line.split('\t')
            val alerts = f.getOrElse(7) { "" }.split(';').filter { '/' in it }
                .map { it.substringBefore('/').trim() to it.substringAfter('/').trim() }
            City(f[0], f[1], f[2], f[3], f[4], f[5].toInt(), f[6].toInt(), alerts)
        }
    }

    /** Starts the server once per JVM and points weather.api.base at it; returns that base. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        System.getProperty(RUNNING_PROPERTY)?.let {
            System.setProperty(BASE_PROPERTY, it)
            return it
        }
        cities.size // the table is read now, so a missing file fails here and not in a request
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "weather-api-stand-in").apply { isDaemon = true } }
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty(RUNNING_PROPERTY, base)
        System.setProperty(BASE_PROPERTY, base)
        return base
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        // Only the location parameter is read, so key and lang are ignored. This stub never
        // refuses a request for a missing or wrong key and always answers in Chinese, while the
        // real weather API rejects unauthorised requests and follows lang.
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val location = query["location"].orEmpty()
        val body: Any = when {
            path == listOf("geo", "v2", "city", "lookup") -> lookup(location)
            path == listOf("v7", "weather", "15d") -> byId(location) { daily(it) }
            path == listOf("v7", "air", "now") -> byId(location) { air(it) }
            path == listOf("v7", "weather", "24h") -> byId(location) { hourly(it) }
            path.size == 5 && path.take(3) == listOf("weatheralert", "v1", "current") -> alerts(path[3], path[4])
            path == listOf("city", "hot") -> mapOf("code" to "200", "result" to cities.map { mapOf("id" to it.id, "district" to it.name) })
            else -> null
        } ?: mapOf("code" to "404")
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A city by its name (a trailing 市 is ignored) or id; none gives null (the API's "404"). */
    private fun lookup(name: String): Map<String, Any>? {
        val key = name.trim().removeSuffix("市")
        val city = cities.firstOrNull { it.name == key || it.id == key } ?: return null
        return mapOf(
            "code" to "200",
            "location" to listOf(
                mapOf(
                    "name" to city.name, "id" to city.id, "lat" to city.lat, "lon" to city.lon,
                    "adm2" to city.name, "adm1" to city.adm1, "country" to "中国", "tz" to "Asia/Shanghai",
                    "type" to "city"
                )
            )
        )
    }

    private fun byId(id: String, body: (City) -> Map<String, Any>): Map<String, Any>? =
        cities.firstOrNull { it.id == id }?.let { mapOf("code" to "200", "updateTime" to now()) + body(it) }

    private fun now() = OffsetDateTime.now().truncatedTo(ChronoUnit.MINUTES).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** The weather of one city on one day; the same city and day always give the same values. */
    private class Day(city: City, val date: LocalDate) {
        private val random = Random(city.id.toLong() * 1_000_003L + date.toEpochDay() * 7_919L)
        val tempMax: Int
        val tempMin: Int
        val text: String
        val windDir: String
        val windSpeed: Int
        val humidity: Int
        val precip: Double
        val pressure: Int
        val uvIndex: Int

        init {
            // Mean temperature between the January and July means, lowest mid-January, plus a day's swing.
            val season = (1 - cos(2 * PI * (date.dayOfYear - 15) / 365.0)) / 2
            val mean = city.meanJan + (city.meanJul - city.meanJan) * season + random.nextInt(7) - 3
            val spread = 3 + random.nextInt(4)
            tempMax = (mean + spread).roundToInt()
            tempMin = (mean - spread).roundToInt()
            val roll = random.nextInt(100)
            val wet = when {
                roll < 30 -> "晴"
                roll < 55 -> "多云"
                roll < 70 -> "阴"
                roll < 88 -> "小雨"
                else -> "中雨"
            }
            text = if (tempMax <= 2 && (wet == "小雨" || wet == "中雨")) "小雪" else wet
            windDir = windDirs[random.nextInt(windDirs.size)]
            windSpeed = 3 + random.nextInt(28)
            humidity = when (text) {
                "小雨", "中雨", "小雪" -> 75 + random.nextInt(21)
                "阴" -> 55 + random.nextInt(25)
                else -> 30 + random.nextInt(35)
            }
            precip = when (text) {
                "小雨" -> 1 + random.nextInt(90) / 10.0
                "中雨" -> 10 + random.nextInt(150) / 10.0
                "小雪" -> 0.5 + random.nextInt(15) / 10.0
                else -> 0.0
            }
            pressure = 1000 + random.nextInt(26)
            // Stronger in summer and under a clear sky.
            uvIndex = when (text) {
                "晴" -> 2 + (7 * season).roundToInt() + random.nextInt(2)
                "多云" -> 1 + (5 * season).roundToInt() + random.nextInt(2)
                else -> 1 + random.nextInt(2)
            }
        }

        val windScale get() = when {
            windSpeed < 12 -> "1-3"
            windSpeed < 20 -> "3-4"
            else -> "4-5"
        }
    }

    private fun daily(city: City): Map<String, Any> {
        val today = LocalDate.now()
        // The real forecast's iconDay, iconNight and night-wind fields are not sent here, so a
        // client that reads them finds them absent.
        return mapOf("daily" to (0 until 15).map { offset ->
            val day = Day(city, today.plusDays(offset.toLong()))
            // Sunrise and sunset are fixed at 06:10 and 18:40 for every city and date, and
            // textNight always equals textDay. vis is 8 whenever precip is above zero and 25
            // otherwise. The real forecast reports each day's own times, night weather and
            // visibility.
            linkedMapOf(
                "fxDate" to day.date.toString(), "sunrise" to "06:10", "sunset" to "18:40",
                "tempMax" to "${day.tempMax}", "tempMin" to "${day.tempMin}",
                "textDay" to day.text, "textNight" to if (day.text == "晴") "晴" else day.text,
                "windDirDay" to day.windDir, "windScaleDay" to day.windScale, "windSpeedDay" to "${day.windSpeed}",
                "humidity" to "${day.humidity}", "precip" to "%.1f".format(day.precip),
                "pressure" to "${day.pressure}", "vis" to "${if (day.precip > 0) 8 else 25}",
                "uvIndex" to "${day.uvIndex}"
            )
        })
    }

    private fun air(city: City): Map<String, Any> {
        val date = LocalDate.now()
        val random = Random(city.id.toLong() * 31L + date.toEpochDay() * 104_729L)
        val aqi = 20 + random.nextInt(160)
        val category = when {
            aqi <= 50 -> "优"
            aqi <= 100 -> "良"
            aqi <= 150 -> "轻度污染"
            else -> "中度污染"
        }
        val level = when {
            aqi <= 50 -> "1"
            aqi <= 100 -> "2"
            aqi <= 150 -> "3"
            else -> "4"
        }
        return mapOf(
            "now" to linkedMapOf(
                "pubTime" to now(), "aqi" to "$aqi", "level" to level, "category" to category,
                "primary" to if (aqi <= 50) "NA" else "PM2.5",
                "pm10" to "${(aqi * 0.9).roundToInt()}", "pm2p5" to "${(aqi * 0.6).roundToInt()}",
                "no2" to "${10 + random.nextInt(50)}", "so2" to "${2 + random.nextInt(14)}",
                "co" to "%.1f".format(0.3 + random.nextInt(10) / 10.0), "o3" to "${30 + random.nextInt(120)}"
            )
        )
    }

    private fun hourly(city: City): Map<String, Any> {
        val start = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1)
        val zone = OffsetDateTime.now().offset
        return mapOf("hourly" to (0 until 24).map { i ->
            val time = start.plusHours(i.toLong())
            val day = Day(city, time.toLocalDate())
            // Lowest at 5 o'clock, highest at 14 o'clock.
            val hour = time.hour
            val warmth = if (hour in 5..14) (hour - 5) / 9.0 else 1 - (hour - 14 + 24) % 24 / 15.0
            // Each hourly entry has no icon or precip field, unlike the real 24-hour forecast.
            linkedMapOf(
                "fxTime" to time.atOffset(zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "temp" to "${(day.tempMin + (day.tempMax - day.tempMin) * warmth).roundToInt()}",
                "text" to day.text, "windDir" to day.windDir, "windScale" to day.windScale,
                "windSpeed" to "${day.windSpeed}", "humidity" to "${day.humidity}", "pressure" to "${day.pressure}"
            )
        })
    }

    /** Current alerts of the table's city at these coordinates; none gives zeroResult and no alerts. */
    private fun alerts(lat: String, lon: String): Map<String, Any>? {
        val latitude = lat.toDoubleOrNull() ?: return null
        val longitude = lon.toDoubleOrNull() ?: return null
        val city = cities.firstOrNull { abs(it.lat.toDouble() - latitude) < 0.05 && abs(it.lon.toDouble() - longitude) < 0.05 }
        val today = LocalDate.now()
        val issued = today.atTime(8, 0).atOffset(OffsetDateTime.now().offset)
        val alerts = city?.alerts.orEmpty().mapIndexed { i, (event, colour) ->
            val level = mapOf("blue" to "蓝色", "yellow" to "黄色", "orange" to "橙色", "red" to "红色")[colour] ?: colour
            val rgb = mapOf("blue" to listOf(30, 144, 255), "yellow" to listOf(255, 215, 0),
                "orange" to listOf(255, 140, 0), "red" to listOf(220, 20, 60))[colour] ?: listOf(128, 128, 128)
            // Urgency, severity and certainty are the same for every alert here, while the real
            // service sets them per warning.
            linkedMapOf(
                "id" to "${city!!.id}-${today}-$i",
                "senderName" to "${city.name}市气象台",
                "issuedTime" to issued.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "messageType" to mapOf("code" to "alert", "supersedes" to emptyList<String>()),
                "eventType" to mapOf("name" to event, "code" to (eventCodes[event] ?: "1099")),
                "urgency" to "immediate", "severity" to "moderate", "certainty" to "likely",
                "color" to linkedMapOf("code" to colour, "red" to rgb[0], "green" to rgb[1], "blue" to rgb[2], "alpha" to 1),
                "effectiveTime" to issued.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "expireTime" to issued.plusDays(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "headline" to "${city.name}市气象台发布${event}${level}预警",
                "description" to "${city.name}市气象台${issued.hour}时发布${event}${level}预警，请注意防范。"
            )
        }
        return mapOf(
            "metadata" to mapOf("zeroResult" to alerts.isEmpty(), "attributions" to listOf("天气预警数据：本机天气服务替身")),
            "alerts" to alerts
        )
    }

    private val eventCodes = mapOf(
        "台风" to "1001", "暴雨" to "1003", "暴雪" to "1004", "寒潮" to "1005", "大风" to "1006",
        "高温" to "1009", "雷电" to "1011", "冰雹" to "1012", "霜冻" to "1013", "大雾" to "1014"
    )
}
