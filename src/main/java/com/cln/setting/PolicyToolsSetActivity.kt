/*
 * Builds its view in code: a title TextView on top and a WebView that takes the rest of the
 * screen.
 */
package com.cln.setting

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 用户协议 / 隐私协议: shows the "TITLE" extra and loads the page address of the "CONTENT" extra.
 */
class PolicyToolsSetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this).apply {
            text = intent.getStringExtra("TITLE")
            textSize = 18f
            setPadding(32, 32, 32, 32)
        }
        val webView = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // Height 0 with weight 1 makes the WebView fill whatever height the title leaves.
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        // With no CONTENT extra nothing loads and the WebView stays blank; a missing TITLE extra
        // leaves the title empty.
        intent.getStringExtra("CONTENT")?.let { webView.loadUrl(it) }
    }
}
