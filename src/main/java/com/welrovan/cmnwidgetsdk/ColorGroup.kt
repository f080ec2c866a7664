/*
 * Holds the color roles for one background, and every role defaults to null. The companion holds
 * six role key strings, one named after each property.
 */
package com.welrovan.cmnwidgetsdk

import androidx.annotation.Keep

/**
 * 颜色分组：一种背景下的完整颜色角色。
 */
@Keep
data class ColorGroup(
    val surface: Int? = null,
    val onSurface: Int? = null,
    val primary: Int? = null,
    val onPrimary: Int? = null,
    val secondary: Int? = null,
    val secondary1: Int? = null
) {
    /**
     * The role keys are lowercase snake-case strings. The secondary1 property is keyed as
     * "secondary_1".
     */
    companion object {
        const val ROLE_SURFACE = "surface"
        const val ROLE_ON_SURFACE = "on_surface"
        const val ROLE_PRIMARY = "primary"
        const val ROLE_ON_PRIMARY = "on_primary"
        const val ROLE_SECONDARY = "secondary"
        const val ROLE_SECONDARY_1 = "secondary_1"
    }
}
