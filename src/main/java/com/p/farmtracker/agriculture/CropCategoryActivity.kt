/*
 * Shows the crop category screen and routes from it. Picking a category opens
 * AddCropRecordActivity with only that category's id, so the editor starts a new record. The list
 * action opens CropRecordListActivity. This activity stays open underneath, so Back from either
 * screen returns here.
 */
package com.p.farmtracker.agriculture

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.p.farmtracker.agriculture.CropCategoryScreen
import com.gyf.immersionbar.ImmersionBar

class CropCategoryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a dark status-bar font and light navigation icons before the content is set,
        // matching the other crop screens.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .init()
        setContent {
            MaterialTheme {
                CropCategoryScreen(
                    onBack = { finish() },
                    onSelectCategory = { category ->
                        val intent =
                            Intent(this@CropCategoryActivity, AddCropRecordActivity::class.java)
                        intent.putExtra("crop_category_id", category.categoryId)
                        startActivity(intent)
                    },
                    onOpenRecordList = {
                        startActivity(
                            Intent(
                                this@CropCategoryActivity,
                                CropRecordListActivity::class.java
                            )
                        )
                    }
                )
            }
        }
    }
}
