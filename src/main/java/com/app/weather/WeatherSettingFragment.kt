/*
 * Shows one city's daily weather above a settings card, in a fragment whose only view is a
 * ComposeView. The fragment keeps Compose state fields for the weather, the chosen day and the air
 * quality, and these outlive the view. onCreateView asks TravelViewModel to load data and starts
 * two coroutines that are handed the fragment itself. WeatherPage then reads those fields, so each
 * state write recomposes the page. The page renders SelectedDayWeather and ShowDialogs, and the
 * dialog flags live in WeatherPage and are passed down as values plus setter callbacks.
 */
package com.app.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.cln.setting.AboutToolSetActivity
import com.cln.setting.FeedBackSettingActivity
import com.cln.setting.PolicyToolsSetActivity
import com.p.weather.base_bean.bean.CityBean
import com.p.weather.common.R
import com.p.weather.http.WeatherBeanInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.travel.TravelViewModel

/**
 * Needs arguments carrying a CityBean under "param_city", and onCreate must run before
 * onCreateView, which reads that city.
 */
class WeatherSettingFragment : Fragment() {

    /**
     * lateinit: assigned only when arguments are present, and read in onCreateView.
     */
    private lateinit var mCity: CityBean
    /**
     * internal, so code in the module outside this class can write it; WeatherPage reads it, so
     * any write recomposes the page.
     */
    internal val weatherState = mutableStateOf<WeatherBeanInfo?>(null)
    /**
     * Set by WeatherPage's LaunchedEffect to the first day of the first non-empty daily list, and
     * used as the displayed day when that list is empty.
     */
    private val selectedDay = mutableStateOf<WeatherBeanInfo.Weather7D?>(null)
    /**
     * internal like weatherState; read in the air badge of SelectedDayWeather, where null shows
     * "未知".
     */
    internal val airQuality = mutableStateOf<WeatherBeanInfo.Airbean?>(null)
    private val cityName = mutableStateOf<String?>(null)
    /**
     * lateinit: assigned in onCreate, so nothing may use it before onCreate has run.
     */
    internal lateinit var travelViewModel : TravelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is absent, getSerializable gives null and the cast to non-null CityBean
            // throws; if there are no arguments the block is skipped and mCity stays unassigned.
            mCity = it.getSerializable("param_city") as CityBean
        }
        // ViewModelProvider(this) scopes the ViewModel to this fragment's ViewModelStore, so the
        // same instance returns after a configuration change and is not shared with the activity
        // or other fragments.
        travelViewModel = ViewModelProvider(this)[TravelViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copies the city's name into Compose state each time a new view is built.
        cityName.value = mCity.cityName

        // loadData starts the requests; the two collectors run in separate coroutines, so weather
        // and air quality arrive independently and each state write triggers its own recomposition.
        // lifecycleScope follows the fragment, not its view, so both collectors start again each
        // time the view is recreated.
        travelViewModel.loadData()
        lifecycleScope.launch {
            // The coroutine object is given the whole fragment and invoked with (); it runs until
            // it returns or lifecycleScope is cancelled when the fragment is destroyed.
            LoadWeatherCoroutine(this@WeatherSettingFragment)()
        }

        lifecycleScope.launch {
            LoadAirbeanCoroutine(this@WeatherSettingFragment)()
        }

        // DisposeOnViewTreeLifecycleDestroyed disposes the composition when the fragment's view
        // lifecycle ends rather than on detach, so each new view gets a fresh composition while
        // the fragment-level state fields keep their values.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WeatherPage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, in the fragment-level lifecycleScope, after onCreateView has
        // already started loadData.
        lifecycleScope.launch {
            travelViewModel.loadAlerts()
        }
    }


    // 单日天气展示
    @Composable
    fun SelectedDayWeather(day: WeatherBeanInfo.Weather7D?) {
        // A null day renders nothing, so the header stays empty until a day is available.
        if (day == null) return
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Null fields fall back to fixed placeholder text: a null tempMax shows "26°", and
                // with both temperatures null the second row reads "26°-2°".
                Text(
                    text = "${day.tempMax ?: "26"}°",
                    color = Color.White,
                    fontSize = 72.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 72.sp
                )
                Text(
                    text = day.textDay ?: "多云",
                    modifier = Modifier.padding(top = 40.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // The weighted Spacer takes the leftover width and pushes the icon to the row's
                // end.
                Spacer(Modifier.weight(1f))
                val condition = day.textDay ?: ""
                // Branches are tested in order on substrings: "晴转多云" contains "晴" and gets the sun
                // icon, "雷阵雨" matches "雷" and gets the rain icon, and empty or unmatched text
                // falls to the sun icon.
                val iconRes = when {
                    "晴" in condition -> R.mipmap.ic_six_7day_sun
                    "阴" in condition || "多云" in condition -> R.mipmap.ic_six_7day_cloudy
                    "雷" in condition -> R.mipmap.ic_six_7day_rain
                    "雨" in condition -> R.mipmap.ic_six_7day_rain
                    else -> R.mipmap.ic_six_7day_sun
                }
                AsyncImage(
                    model = iconRes,
                    contentDescription = "天气图标",
                    modifier = Modifier.size(102.dp)
                )
            }
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 温度 高°-低°
                Text(
                    text = "${day.tempMax ?: "26"}°-${day.tempMin ?: "2"}°",
                    modifier = Modifier.padding(top = 3.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // 风向 风力
                Text(
                    text = "${day.windDirDay ?: "东风"}${day.windScaleDay ?: "3"}级",
                    modifier = Modifier.padding(top = 3.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
                // 0x59FFFFFF is white at alpha 0x59 (89/255, about 35%); background comes before
                // padding, so the tint covers the padded area too.
                Row(
                    modifier = Modifier
                        .background(Color(0x59FFFFFF), RoundedCornerShape(4.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reading airQuality.value here makes this text recompose when air data
                    // arrives, even if the selected day is unchanged.
                    Text(
                        text = "空气 ${airQuality.value?.category ?: "未知"}",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // A 3×12 dp opaque blue bar set 3 dp to the right of the air label.
                    Box(
                        modifier = Modifier
                            .padding(start = 3.dp)
                            .background(Color(0xFF1F81BE), RoundedCornerShape(3.dp))
                            .size(3.dp, 12.dp)
                    )
                }
            }
        }

    }

    /**
     * Reading weatherState.value at the top subscribes the whole page, so a new weather object
     * recomposes it and recomputes days, which is empty until data arrives.
     */
    @Composable
    fun WeatherPage() {
        // 数据
        val days = weatherState.value?.daily ?: emptyList()
        // selected is days[0] when the list has entries, else selectedDay; with an empty list and
        // selectedDay still null it is null and SelectedDayWeather draws nothing.
        val selected = remember {
            derivedStateOf { if (days.isNotEmpty()) days[0] else selectedDay.value }
        }
        val context = LocalContext.current
        // getApplicationInfo is called on the app's own package with flags 0, and the label
        // resolved from it appears three times in the revoke dialog text.
        val packageManager = context.packageManager
        // 获取应用信息
        val applicationInfo =
            packageManager.getApplicationInfo(context.packageName, 0)
        // 获取应用名称
        val appName = packageManager.getApplicationLabel(applicationInfo).toString()
        // rememberCoroutineScope is cancelled when WeatherPage leaves the composition, so work
        // that the dialog buttons launch in it ends with the page.
        val coroutineScope = rememberCoroutineScope()
        // 添加状态变量控制弹窗显示
        val showRevokeDialog = remember { mutableStateOf(false) }
        // The dialog flags use remember, not rememberSaveable, so an open dialog does not survive
        // the activity being recreated.
        val showCancellationDialog = remember { mutableStateOf(false) }
        val showConfirmDialog = remember { mutableStateOf(false) }
        // 首次拿到数据时默认选中第一天
        LaunchedEffect(days) {
            // The effect restarts whenever days changes; the null check means selectedDay takes
            // only the first day of the first non-empty list, and later loads never overwrite it.
            if (days.isNotEmpty() && selectedDay.value == null) {
                selectedDay.value = days[0]
            }
        }
        // Box (背景) -> Column (内容)  -- 背景单独设置，不放入 Column 内部
        Box(modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)) {
            // 背景图
            key("background") {
                // The image is cropped to fill the Box; the Column declared after it is drawn on
                // top.
                AsyncImage(
                    model = R.mipmap.weather_lbg,
                    contentDescription = "背景",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // 主内容 Column：水平内边距放在这里
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .padding(horizontal = 20.dp), // 页面左右内边距
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(30.dp))
                // The key joins tempMax and textDay as strings: "26" and "多云" give "26多云", and
                // null fields give "nullnull"; a new key discards the subtree and rebuilds it
                // instead of updating it in place.
                key("${selected.value?.tempMax}${selected.value?.textDay}") {
                    SelectedDayWeather(selected.value)
                }
                Spacer(modifier = Modifier.height(20.dp))
                // ShowDialogs only receives the flag values and their setters; the flags
                // themselves stay in WeatherPage.
                ShowDialogs(context, appName, coroutineScope, showRevokeDialog.value, showCancellationDialog.value, showConfirmDialog.value,
                    onShowRevokeDialogChange = { showRevokeDialog.value = it },
                    onShowCancellationDialogChange = { showCancellationDialog.value = it },
                    onShowConfirmDialogChange = { showConfirmDialog.value = it })
            }
        }

    }
    /**
     * One 44 dp tappable row: an icon, a title that fills the middle through weight 1f, and an
     * arrow at the end; the caller supplies the click action and any extra modifier, which is
     * applied first.
     */
    @Composable
    fun SettingRow(iconRes: Int, title: String, onClick:()-> Unit,modifier: Modifier = Modifier) {
        // clip comes before clickable so the ripple stays inside the 8 dp corners; padding comes
        // after clickable, so the padded edges are still part of the touch area.
        Row(modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = Color.LightGray),
                onClick = onClick
            )
            .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative, so contentDescription is null; the title Text carries the meaning.
            Image(painter = painterResource(id = iconRes), contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(10.dp))
            Text(title, modifier = Modifier.weight(1f), color = Color(0xFF404040), fontSize = 14.sp)
            // Color.Unspecified draws the arrow mipmap in its own colors instead of applying the
            // default content tint.
            Icon(
                painter = painterResource(id = R.mipmap.arrow_right),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified
            )
        }
    }
    /**
     * A card of six rows, followed by up to three AlertDialogs, each composed only while its
     * Boolean parameter is true; rows and buttons report changes through the three callbacks, and
     * the caller's state feeds the new values back in.
     */
    @Composable
    fun ShowDialogs(context: Context,appName:String,  coroutineScope: CoroutineScope,  showRevokeDialog:Boolean,showCancellationDialog:Boolean,showConfirmDialog:Boolean, onShowRevokeDialogChange:(Boolean)-> Unit, onShowCancellationDialogChange:(Boolean)-> Unit, onShowConfirmDialogChange:(Boolean)-> Unit) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.9f), RoundedCornerShape(20.dp))
            .padding(horizontal = 15.dp, vertical = 10.dp)) {
            // Both agreement rows start PolicyToolsSetActivity with the same extra keys, TITLE for
            // the header and CONTENT holding a URL; only the values differ.
            SettingRow(R.mipmap.yhtk_icon, "用户协议", {
                val intent = Intent(context, PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "用户协议")
                intent.putExtra("CONTENT", "http://policy.example/agreement/wlqatq/user")
                context.startActivity(intent)
            })
            Spacer(Modifier.height(6.dp))
            SettingRow(R.mipmap.ysxy_icon, "隐私协议", {
                val intent = Intent(context, PolicyToolsSetActivity::class.java)
                intent.putExtra("TITLE", "隐私协议")
                intent.putExtra("CONTENT", "http://policy.example/agreement/wlqatq/privacy")
                context.startActivity(intent)
            })
            Spacer(Modifier.height(6.dp))
            // The about and feedback rows start their activities with no extras.
            SettingRow(R.mipmap.gywm_icon, "关于我们", {
                val intent = Intent(context, AboutToolSetActivity::class.java)
                context.startActivity(intent)
            })
            Spacer(Modifier.height(6.dp))
            SettingRow(R.mipmap.yjfk_icon, "意见反馈", {
                val intent = Intent(context, FeedBackSettingActivity::class.java)
                context.startActivity(intent)
            })
            Spacer(Modifier.height(6.dp))
            // The last two rows only raise a dialog flag; nothing is cleared until the user
            // confirms in the dialog that follows.
            SettingRow(R.mipmap.cxyy_icon, "撤销同意用户协议",  {
               onShowRevokeDialogChange(true)
            })
            Spacer(Modifier.height(6.dp))
            SettingRow(R.mipmap.zxzh_icon, "账号注销",  { onShowCancellationDialogChange(true)})
        }


        // Confirming hides the dialog, shows a toast and clears the app's data 3 s later in
        // coroutineScope (ShowToastAndClearData), as the dialog text says.
        if (showRevokeDialog) {
            // onDismissRequest covers a back press or a tap outside; it and the cancel button both
            // receive the same setter, through DismissCallback and CloseCallback.
            AlertDialog(
                onDismissRequest = DismissCallback(onShowRevokeDialogChange),
                confirmButton = {
                    TextButton(onClick = ShowToastAndClearData(onShowRevokeDialogChange, context, coroutineScope)) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = CloseCallback(onShowRevokeDialogChange)) {
                        Text("取消")
                    }
                },
                title = {
                    Text("撤销同意用户协议")
                },
                text = {
                    Text(
                        "撤销同意隐私政策及用户协议后，将清空当前所有信息并退出应用。如果您撤回对\"$appName\"隐私政策的同意，我们将会停止收集您的个人信息，并按照法律规定删除应用所收集的个人信息，但其他法律法规对于个人信息保存期限有明确规定的除外。因为\"$appName\"服务的提供依赖于必要的个人信息收集，如您撤销同意，则视为您不同意我们继续向您提供\"$appName\"的服务。确定撤销?"
                    )
                }
            )
        }

        // Account cancellation takes two dialogs: this confirm button hands ToggleCallbacks both
        // the cancellation setter and the confirm setter, and the dialog below holds the step that
        // clears data.
        if (showCancellationDialog) {
            AlertDialog(
                onDismissRequest = DismissCallback(onShowCancellationDialogChange),
                confirmButton = {
                    TextButton(onClick = ToggleCallbacks(onShowCancellationDialogChange, onShowConfirmDialogChange)) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = CloseCallback(onShowCancellationDialogChange)) {
                        Text("取消")
                    }
                },
                title = {
                    Text("账号注销")
                },
                text = {
                    Text("注销账号后，您的所有信息将被清除且无法恢复。")
                }
            )
        }

        // The final step ends the same way as revoking: the dialog closes, a toast shows and the
        // app's data is cleared 3 s later.
        if (showConfirmDialog) {
            AlertDialog(
                onDismissRequest = DismissCallback(onShowConfirmDialogChange),
                confirmButton = {
                    TextButton(onClick = ShowToastAndClearData(onShowConfirmDialogChange, context, coroutineScope)) {
                        Text("确定")
                    }
                },
                dismissButton = {
                    TextButton(onClick = CloseCallback(onShowConfirmDialogChange)) {
                        Text("取消")
                    }
                },
                title = {
                    Text("账号注销")
                },
                text = {
                    Text("确定注销账号?")
                }
            )
        }
    }
}
