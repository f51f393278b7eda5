/*
 * Builds its view in code: a text field above a submit button in a vertical LinearLayout.
 */
package com.cln.setting

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * 意见反馈: takes a text; an empty one is refused, a filled one is thanked for and the screen closes.
 */
class FeedBackSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(this).apply { hint = "请输入您的意见或建议" }
        val submit = Button(this).apply { text = "提交" }
        submit.setOnClickListener {
            // isBlank also rejects text that is only whitespace. In this code the entered text is
            // used only for this check; a valid submit shows a toast and closes the screen.
            if (input.text.toString().isBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // These padding values are raw pixels, not dp.
            setPadding(32, 32, 32, 32)
            addView(input)
            addView(submit)
        })
    }
}
