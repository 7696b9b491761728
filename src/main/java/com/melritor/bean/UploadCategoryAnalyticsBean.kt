/*
 * Analytics counts for one category, whose var fields default to empty or zero.
 */
package com.melritor.bean

data class UploadCategoryAnalyticsBean (
    val category: String,
    var userId: String = "",
    var completedCount: Int = 0,
    var drawingTime: Int = 0,
    var userType: Int = 0
)
