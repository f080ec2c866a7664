/*
 * Groups a title with package names, plus a separate AppInfo list.
 */
package com.jallevia.launcher

import androidx.annotation.Keep
import unnamed.AppInfo

@Keep
data class LauncherBean(
    val title: String,
    val pkgs: ArrayList<String>
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val apps = arrayListOf<AppInfo>()

    override fun toString(): String {
        return  "$title $pkgs"
    }
}
