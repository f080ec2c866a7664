package unnamed;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.midelor.manager.ThemeWidgetEvent;

/**
 * type picks the handler. 0 treats target as a color option and the event as a WallpaperColorWrap.
 * Any other value forwards a ThemeWidgetEvent to a ComposeWidgetView target.
 */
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
                com.android.customization.model.color.d colorOption2 = (com.android.customization.model.color.d) obj2;
                WallpaperColorWrap wallpaperColorWrap = (WallpaperColorWrap) obj;
                colorOption2.s = wallpaperColorWrap;
                colorOption2.t = true;
                ColorProviderRef providerRef = colorOption2.d;
                LauncherTaskHandler launcherTaskHandler = new LauncherTaskHandler(11, colorOption2);
                com.android.customization.model.color.b provider = providerRef.provider;
                BooleanHolder changed = new BooleanHolder();
                // changed is false only when provider already holds this wallpaper color in g and
                // null in h. The flag is passed on to the launched task.
                changed.value = (ColorUtils.isEqual(provider.g, wallpaperColorWrap) && ColorUtils.isEqual(provider.h, null)) ? false : true;
                if (changed.value) {
                    provider.g = wallpaperColorWrap;
                    provider.h = null;
                }
                CoroutineLauncher.launch(provider.e, null, null, new ColorApplyTask(provider, wallpaperColorWrap, launcherTaskHandler, changed, null, null), 3);
                return;
            default:
                ComposeWidgetView.onThemeWidgetEvent((ComposeWidgetView) obj2, (ThemeWidgetEvent) obj);
                return;
        }
    }
}
