/*
 * Routes each broadcast by the kind fixed at construction, casting the owner to the type that kind
 * expects. A kind paired with an owner of another type throws ClassCastException when a broadcast
 * arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.widget.clock.ClockView;
import com.welrovan.theme.store.TabView;

/**
 * One receiver for several owners; the kind says which: 4 refreshes a clock view, 5 shows the
 * battery level on a compose widget, 8 tells a widget host that the wallpaper changed, 9 reloads
 * the theme tabs after the user's themes change and 11 refreshes the theme store or opens its
 * categories.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public BatteryReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 4: {
                ClockView clockView = (ClockView) this.owner;
                // Removing before posting means repeated broadcasts leave a single pending refresh
                // rather than a queue of them.
                if (clockView.handler != null && clockView.refreshRunnable != null) {
                    clockView.handler.removeCallbacks(clockView.refreshRunnable);
                    clockView.handler.post(clockView.refreshRunnable);
                }
                return;
            }
            case 5: {
                ComposeWidgetView widget = (ComposeWidgetView) this.owner;
                // A broadcast without a level extra counts as full, 100.
                int level = intent.getIntExtra("level", 100);
                if (widget.batteryTextView != null) {
                    BatteryTextFormatter.formatBatteryText(level, "%", widget.batteryTextView);
                }
                if (widget.batteryClipView != null) {
                    Drawable drawable = widget.batteryClipView.getDrawable();
                    if (drawable instanceof ClipDrawable) {
                        // ClipDrawable levels run from 0 to 10000, so a percentage is scaled by
                        // 100: level 42 becomes 4200 and shows 42% of the drawable.
                        drawable.setLevel(level * 100);
                    }
                }
                widget.updateBatteryListIcons();
                return;
            }
            case 8: {
                LauncherKKWidgetHostView hostView = (LauncherKKWidgetHostView) this.owner;
                // Only host views that also implement the listener are told; other hosts ignore
                // the broadcast.
                if (hostView instanceof WallpaperChangeListener) {
                    ((WallpaperChangeListener) hostView).onWallpaperChange();
                }
                return;
            }
            case 9: {
                for (Object view : ((ThemeTabFragment) this.owner).tabViews) {
                    if (view instanceof TabView) {
                        ((TabView) view).d();
                    }
                }
                return;
            }
            // Every kind other than 4, 5, 8 and 9 lands here, 11 among them. The categories action
            // switches the store to page 1; any other action only marks the fragment as needing a
            // refresh.
            default: {
                ThemeStoreFragment fragment = (ThemeStoreFragment) this.owner;
                if ("goto_categories_action".equals(intent.getAction())) {
                    fragment.showPage(1);
                } else {
                    fragment.needsRefresh = true;
                }
            }
        }
    }
}
