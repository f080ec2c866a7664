/*
 * Loads a clock widget's configuration through the view's own loader and applies it to the view.
 * It sets the scaled cell spans and updates _spanLiveData when the span changes. For full-screen
 * canvas templates it also sets the raw content size. It then parses cfg, requests a layout and
 * posts ReloadTask. The finally block posts PreviewTask whether loading succeeded or threw, but
 * only while the coroutine scope is still active.
 */
package com.welrovan.cmnwidgetsdk

import com.jallevia.launcher.widget.ClockFreeStyleBean
import com.jallevia.launcher.widget.ComposeWidgetView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.AppLogger
import unnamed.DebugLog
import unnamed.PreviewTask
import unnamed.ReloadTask

/**
 * Compose 桌面组件配置加载器：加载组件配置并应用到视图（span 等）。
 * cfg 解析由 ComposeWidgetView 实现，加载与加载完成后的派发由本类负责。
 */
class ComposeWidgetConfigLoader(private val view: ComposeWidgetView) {

    /**
     * 加载组件配置并应用（更新 mClockFreeStyleBean、span、requestLayout 等）。
     */
    suspend fun load(scope: CoroutineScope) {
        try {
            // The result is cast with as, so a non-null value of another type throws
            // ClassCastException. The finally block still runs in that case.
            val clockBean = view.configLoader.load(
                view.getWidgetType(),
                view.widgetCategory
            ) as ClockFreeStyleBean?
            if (clockBean != null) {
                view.setMClockFreeStyleBean(clockBean)
                // When both spans are above 100 they are scaled by 0.043. For example, span_x 200
                // gives 8.6 cells.
                if (clockBean.span_x > 100 && clockBean.span_y > 100) {
                    val spanY = clockBean.span_y * 0.043f
                    view.setSpanYCell(if (spanY < 1f) 1f else spanY)
                    val spanX = clockBean.span_x * 0.043f
                    view.setSpanXCell(if (spanX < 1f) 1f else spanX)
                } else {
                    // This branch is reached when either span is 100 or less. For example, span_x
                    // 200 with span_y 4 gives 3000 and 60. Zero or negative results are raised to
                    // 1.
                    val spanY = clockBean.span_y * 15f
                    view.setSpanYCell(if (spanY < 1f) 1f else spanY)
                    val spanX = clockBean.span_x * 15f
                    view.setSpanXCell(if (spanX < 1f) 1f else spanX)
                }
                val currentSpan = view._spanLiveData.d()
                val newSpanInfo = ComposeWidgetView.SpanInfo(clockBean.span_x, clockBean.span_y)
                // The i call on _spanLiveData is made only when the earlier result is null or not
                // == to the new SpanInfo. Equal spans are only logged.
                if (currentSpan != null && currentSpan == newSpanInfo) {
                    // span 未变化，仅记录日志
                    AppLogger.tag(view.TAG)
                    newSpanInfo.toString()
                    DebugLog.info()
                } else {
                    // span 变化，记录日志并派发新值
                    AppLogger.tag(view.TAG)
                    newSpanInfo.toString()
                    DebugLog.info()
                    view._spanLiveData.i(newSpanInfo)
                }
                // Content width and height take the raw span values here, not the scaled cell
                // values.
                if (view.isFullScreenCanvasTemplate()) {
                    view.mContentWidth = clockBean.span_x
                    view.mContentHeight = clockBean.span_y
                }
            }
            // This runs even when no bean was loaded, so a null config still parses cfg, relayouts
            // and posts ReloadTask.
            view.parseCfg()
            view.requestLayout()
            view.post(ReloadTask(11, view))
        } finally {
            // This runs after both success and exceptions. If the coroutine was cancelled, no
            // PreviewTask is posted.
            if (scope.isActive) {
                view.post(PreviewTask(7, view))
            }
        }
    }
}
