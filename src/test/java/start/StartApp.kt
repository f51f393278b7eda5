/*
 * Launches one activity chosen by system properties under Robolectric and lets it run for a fixed
 * wall-clock time while draining the main looper. It then writes the activity's visible texts and
 * a rendering to target/start/. Extras for the launch intent are parsed from start.extras. Text is
 * gathered from both TextViews and Compose semantics trees. Native graphics mode lets draw()
 * produce real pixels for the PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: launches an activity of the manifest (the launcher by default) under Robolectric
 * against the weather API stand-in, and writes what is on screen under target/start/ (texts and a PNG).
 * -Dstart.activity=class name, -Dstart.extras=key=value,… (true/false become booleans, whole numbers ints),
 * -Dstart.seconds=how long the app runs before the screen is read.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        weatherapi.WeatherApiStandIn.start()
        // A missing or blank property falls back to the launcher activity.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: "com.p.weather.MainWeatherActivity"
        val intent = Intent(ApplicationProvider.getApplicationContext(), Class.forName(name))
        // Entries without '=' are dropped, and limit 2 keeps later '=' in the value, so "a=b=c"
        // gives key "a" and value "b=c".
        System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
            val (key, value) = it.split('=', limit = 2)
            // Booleans are tested before ints: "flag=true" gives a Boolean, "count=3" an Int 3,
            // "x=1.5" the String "1.5".
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        // Defaults to 5 seconds, also when the property is not a whole number.
        val end = System.currentTimeMillis() + (System.getProperty("start.seconds")?.toLongOrNull() ?: 5) * 1000
        while (System.currentTimeMillis() < end) {
            // Idling every 50 ms runs work that background threads, such as network callbacks,
            // post to the main looper.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val texts = mutableListOf<String>()
        collect(root, texts)
        File(out, "${activity.javaClass.simpleName}.txt").writeText(texts.joinToString("\n"))
        // At least 1×1, because createBitmap rejects a zero width or height, as in a decor view
        // that was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "${activity.javaClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${texts.size} texts and a PNG of ${activity.javaClass.name} in ${out.absolutePath}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // An invisible or gone view is skipped with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        // Also collects what text fields hold, which is not part of the Text property.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
