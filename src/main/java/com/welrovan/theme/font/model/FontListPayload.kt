package com.welrovan.theme.font.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 字体列表数据：版本号与字体项列表。
 */
@Keep
data class FontListPayload(
    @SerializedName("version")
    val version: String,
    @SerializedName("fonts")
    val fonts: List<FontEntry>
)
