/*
 * Holds immutable widget data (type, name and download URL); @Keep protects it from code
 * shrinking.
 */
package com.midelor.manager

import androidx.annotation.Keep

@Keep
data class WidgetApplyInfo(
    val widgetType: String,
    val widgetName: String,
    val downUrl : String
)
