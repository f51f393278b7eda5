/*
 * Stored crop note that Gson reads and writes by field name, which is why @Keep is applied.
 */
package com.p.farmtracker.agriculture

import androidx.annotation.Keep

@Keep
data class CropRecord(
    val id: String,
    val categoryId: String,
    val title: String,
    val content: String,
    val createdAt: Long,
)
