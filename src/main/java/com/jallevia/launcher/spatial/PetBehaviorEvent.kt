/*
 * Defines the closed set of pet events; each carries a priority, used by the deduper's critical
 * bypass, and a dedupeKey that decides which events are debounced together.
 */
package com.jallevia.launcher.spatial

sealed class PetBehaviorEvent(
    val priority: Int,
    val dedupeKey: String,
) {
    object TimerEvent : PetBehaviorEvent(0, "timer")

    /**
     * The key truncates coordinates, so touches at (10.2, 5.9) and (10.8, 5.1) share the key
     * touch:10:5.
     */
    data class UserTouchEvent(val x: Float, val y: Float) :
        PetBehaviorEvent(MEDIUM, "touch:${x.toInt()}:${y.toInt()}")
    data class BadgeChangedEvent(val packageName: String, val badgeCount: Int = 0) :
        PetBehaviorEvent(HIGH, "badge:$packageName")

    data class LayoutChangedEvent(val pageId: Long = 0L) :
        PetBehaviorEvent(MEDIUM, "layout:$pageId")

    data class CriticalEvent(val reason: String = "critical") :
        PetBehaviorEvent(CRITICAL, "critical:$reason")

    companion object {
        const val LOW = 0
        const val MEDIUM = 1
        const val HIGH = 2
        const val CRITICAL = 3
    }
}
