/*
 * Debounces events per dedupeKey by remembering the uptime of each key's last accepted event;
 * critical-priority events always pass and record nothing.
 */
package com.jallevia.launcher.spatial

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

class PetEventDeduper {

    private val lastEmitAt = ConcurrentHashMap<String, Long>()

    fun shouldEmit(
        event: PetBehaviorEvent,
        nowUptimeMs: Long = SystemClock.uptimeMillis(),
    ): Boolean {
        if (event.priority >= PetBehaviorEvent.CRITICAL) {
            return true
        }

        val previous = lastEmitAt[event.dedupeKey]
        // For example, if a key was accepted at 1000 ms, an event at 1400 is rejected without
        // moving the baseline, while one at 1500 passes and becomes the new baseline.
        if (previous != null && nowUptimeMs - previous < DEBOUNCE_MS) {
            return false
        }

        lastEmitAt[event.dedupeKey] = nowUptimeMs
        return true
    }

    fun clear() {
        lastEmitAt.clear()
    }

    companion object {
        const val DEBOUNCE_MS = 500L
    }
}
