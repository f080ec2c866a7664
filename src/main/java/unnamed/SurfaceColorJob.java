/*
 * Coroutine body that applies theme colours to a battery widget. The given surface colour becomes
 * the container background, and the widget's stored on_surface setting tints its text and three
 * icons; the circle view is redrawn in either case.
 */
package unnamed;

import android.graphics.PorterDuff;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SurfaceColorJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final BatteryWidget widget;
    public final int surfaceColor;

    public SurfaceColorJob(BatteryWidget widget, int surfaceColor, Continuation<? super Unit> completion) {
        this.widget = widget;
        this.surfaceColor = surfaceColor;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // 0 means no colour was given, so the background is left as it is.
        if (surfaceColor != 0) {
            widget.container.setBackgroundColor(surfaceColor);
        }
        int onSurface = widget.getSettingInt("on_surface", 0);
        // A stored value of 0 likewise leaves the text and icon colours unchanged.
        if (onSurface != 0) {
            widget.batteryText.setTextColor(onSurface);
            // SRC_IN keeps each icon's shape and replaces its colours with the tint.
            widget.searchIcon.setColorFilter(onSurface, PorterDuff.Mode.SRC_IN);
            widget.notificationIcon.setColorFilter(onSurface, PorterDuff.Mode.SRC_IN);
            widget.controlIcon.setColorFilter(onSurface, PorterDuff.Mode.SRC_IN);
        }
        widget.circleView.invalidate();
        return Unit.INSTANCE;
    }
}
