/*
 * Builds a single TextView in code, with no layout file, from the package manager's label and
 * version.
 */
package com.cln.setting

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * 关于我们: the app's name and version.
 */
class AboutToolSetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = packageManager.getApplicationLabel(applicationInfo).toString()
        // versionName can be null; the version after "版本" then shows as empty.
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        setContentView(TextView(this).apply {
            text = "$appName\n版本 $version"
            textSize = 18f
            setPadding(32, 32, 32, 32)
        })
    }
}
