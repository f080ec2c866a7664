/*
 * Acts as a process-wide hub for PetBehaviorEvent. emit first screens each event through one
 * shared PetEventDeduper, then offers it to the SharedFlow exposed by collect, then walks every
 * registered listener and handles the event by type through that listener's mediator and holder.
 * Listeners live in a copy-on-write list, so emit can iterate while other threads add or remove
 * listeners. clear resets both the listeners and the dedupe timestamps, so the next event for any
 * key passes the filter.
 */
package com.jallevia.launcher.spatial

import android.graphics.PointF
import android.view.View
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.PetBehaviorListener
import unnamed.SpatialTargetRegistry
import unnamed.VariantHandler

object BehaviorEventBus {

    private val listeners = CopyOnWriteArrayList<PetBehaviorListener>()
    private val deduper = PetEventDeduper()
    /**
     * The extra buffer lets tryEmit succeed without suspending until 64 events queue behind slow
     * collectors; with no collectors, tryEmit returns true and the event is dropped.
     */
    private val flow = MutableSharedFlow<PetBehaviorEvent>(extraBufferCapacity = 64)

    @JvmStatic
    fun addListener(listener: PetBehaviorListener) {
        // addIfAbsent keeps each listener registered at most once, even after repeated calls.
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun removeListener(listener: PetBehaviorListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    @JvmStatic
    fun clear() {
        listeners.clear()
        deduper.clear()
    }

    @JvmStatic
    fun emit(event: PetBehaviorEvent): Boolean {
        // A debounced event returns false before reaching the flow or any listener.
        if (!deduper.shouldEmit(event)) return false
        // emit's return value comes only from this flow result, not from the listener handling
        // below.
        val delivered = flow.tryEmit(event)
        listeners.forEach { m ->
            val mediator = m.mediator
            // Listeners whose mediator has no holder are skipped for every event type.
            val holder = mediator.holder ?: return@forEach
            when (event) {
                is PetBehaviorEvent.BadgeChangedEvent -> {
                    // 通过 holder.data 获取 SpatialTargetRegistry 目标仓库，为空时跳过。
                    val store = holder.data as SpatialTargetRegistry? ?: return@forEach
                    // 根据发生徽标变化的应用包名，从仓库中取出该应用的目标。
                    store.byLabel[event.packageName]
                }

                is PetBehaviorEvent.UserTouchEvent -> {
                    val owner = holder.owner as VariantHandler?
                    // 获取触摸事件发生位置的屏幕坐标
                    var x = event.x;var y = event.y
                    if (owner == null) {
                        // 没有 owner 时直接使用屏幕坐标
                        PointF(x, y)
                        return@forEach
                    }
                    // 取出持有的 view 用于转换坐标
                    val view = owner.first as View?
                    // 取出临时的坐标缓存
                    val loc = owner.second as IntArray
                    // With no view the offset is zero, so the point stays in screen coordinates;
                    // for example, a touch at (300, 500) over a view at (100, 200) gives (200,
                    // 300).
                    if (view == null) {
                        // view 为空时把坐标清零
                        loc[0] = 0; loc[1] = 0
                    } else {
                        // 取出 View 自身相对于屏幕的位置
                        view.getLocationOnScreen(loc)
                    }
                    // 减掉 View 在屏幕上的起始位置，得到相对于 View 的坐标
                    PointF(x - loc[0], y - loc[1])
                }

                is PetBehaviorEvent.LayoutChangedEvent -> {
                    mediator.syncTargets()
                }

                PetBehaviorEvent.TimerEvent,
                is PetBehaviorEvent.CriticalEvent -> {
                }
            }

        }
        return delivered
    }

    @JvmStatic
    fun collect(): SharedFlow<PetBehaviorEvent> = flow.asSharedFlow()
}
