/*
 * Change observer whose type selects one of two reactions. Type 0 receives new wallpaper colours
 * for a colour option. It stores them as pending and updates the shared colours state when they
 * differ. It then launches a coroutine task in that state's scope to process them. Any other type
 * forwards a theme widget event to a widget view.
 */
package unnamed;

import com.android.customization.model.color.ColorOption2;
import com.android.customization.model.color.WallpaperColorsState;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.midelor.manager.ThemeWidgetEvent;

import kotlin.jvm.internal.Ref;

public final class ThemeEventConsumer implements LayoutResetListener {
    public final int type;
    public final Object target;

    public ThemeEventConsumer(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ColorOption2 colorOption2 = (ColorOption2) obj2;
                WallpaperColorWrap wallpaperColorWrap = (WallpaperColorWrap) obj;
                colorOption2.nextColors = wallpaperColorWrap;
                // The option is marked as having colours waiting to be applied before the update
                // task starts.
                colorOption2.pendingApply = true;
                ColorManager providerRef = colorOption2.colorManager;
                LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler(11, colorOption2);
                WallpaperColorsState provider = providerRef.colorsState;
                Ref.BooleanRef changed = new Ref.BooleanRef();
                // Counts as changed unless the stored wallpaper colours already equal the new ones
                // and the lock colours are already null. Only in that case are the state fields
                // left untouched.
                changed.element = (ColorUtils.isEqual(provider.wallpaperColors, wallpaperColorWrap) && ColorUtils.isEqual(provider.lockColors, null)) ? false : true;
                if (changed.element) {
                    provider.wallpaperColors = wallpaperColorWrap;
                    provider.lockColors = null;
                }
                // The task receives the same BooleanRef instance, so it sees the flag exactly as
                // computed here.
                CoroutineLauncher.launch(provider.scope, null, null, new ColorsUpdateTask(provider, wallpaperColorWrap, launcherTaskHandler, changed, null, null), 3);
                return;
            default:
                // Type 1 and any other unmatched value both land here.
                ComposeWidgetView.onThemeWidgetEvent((ComposeWidgetView) obj2, (ThemeWidgetEvent) obj);
                return;
        }
    }
}
