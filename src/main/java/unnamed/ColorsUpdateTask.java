/*
 * Coroutine block that runs against a shared modified flag. When the flag is set, it clears the
 * handler's values by passing an empty list and sends any exception from that call to the
 * handler's onError. It returns Unit in every case.
 */
package unnamed;

import com.android.customization.model.color.WallpaperColorsState;
import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ColorsUpdateTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WallpaperColorsState state;
    public final WallpaperColorWrap colors;
    public final LauncherTaskHandler handler;
    public final Ref.BooleanRef modified;

    public ColorsUpdateTask(WallpaperColorsState state, WallpaperColorWrap colors, LauncherTaskHandler handler, Ref.BooleanRef modified, Object lock, Continuation continuation) {
        this.state = state;
        this.colors = colors;
        this.handler = handler;
        this.modified = modified;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The Ref is shared with the code that created this task, so its value is read at the
        // moment the block runs, not at construction.
        if (modified.element) {
            try {
                handler.setValues(new ArrayList());
            } catch (Exception e) {
                handler.onError(e);
            }
        }
        return Unit.INSTANCE;
    }
}
