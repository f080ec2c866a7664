/*
 * Click handler whose kind picks one of three actions on its target. Kind 0 passes the position to
 * a clock theme adapter's item-click listener, and kind 1 selects that child of a flow layout. Any
 * other kind launches a favorite app from an app grid holder. For entries from one launcher
 * package, intents mentioning the launcher setting or a theme open those screens instead.
 * Otherwise the entry's intent is started, with a fallback to a restart-task intent for the
 * component named by the entry's package string.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.util.FlowLayout;
import com.jallevia.launcher.LauncherSetting;

import java.util.Objects;

public final class ThemeClickListener implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int kind;

    public ThemeClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int kind = this.kind;
        final int position = this.position;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // When no listener is set, the click is ignored; otherwise view and id are passed
                // as null and 0.
                final AdapterView.OnItemClickListener activity = ((ClockThemeAdapter) target).leftPaneControl;
                if (activity != null) {
                    activity.onItemClick(null, null, this.position, 0L);
                }
                return;
            }
            case 1: {
                ((FlowLayout) target).setChildHasSelected(position);
                return;
            }
            default: {
                final AppGridHolder holder = (AppGridHolder) target;
                final Context context = holder.context;
                try {
                    final Intent intent = ((FavoriteAppEntry) holder.items.get(position)).info.intent;
                    final String pkg = ((FavoriteAppEntry) holder.items.get(position)).packageName;
                    final int selectedIndex = FavoriteAppsPanel.selectedIndex;
                    Objects.toString(intent);
                    // The launcher setting is checked before theme, so an intent string containing
                    // both opens the settings screen.
                    if (TextUtils.equals(pkg, "com.model.x.launcher") && intent != null) {
                        final String intentStr = intent.toString();
                        if (intentStr.contains("launcher_setting")) {
                            LauncherSetting.start(context);
                            return;
                        }
                        if (intentStr.contains("theme")) {
                            KKStoreTabHostActivity.launchStore(context, null, 0, false);
                            return;
                        }
                    }
                    // A failed start is swallowed so that the component fallback below can still
                    // run.
                    try {
                        final Intent v2 = ((FavoriteAppEntry) holder.items.get(position)).info.intent;
                        // A null intent also falls through to the fallback.
                        if (v2 != null) {
                            context.startActivity(v2);
                            return;
                        }
                    }
                    catch (Exception ex) {
                    }
                    // Fall back to launching the component named by the entry
                    final ComponentName unflattenFromString = ComponentName.unflattenFromString(pkg);
                    // unflattenFromString returns null when the string has no slash between
                    // package and class, so a plain package name gets no fallback launch.
                    if (unflattenFromString != null) {
                        final Intent intent2 = Intent.makeRestartActivityTask(unflattenFromString);
                        if (intent2 != null) {
                            try {
                                // The intent is limited to the component's own package.
                                intent2.setPackage(intent2.getComponent().getPackageName());
                                context.startActivity(intent2);
                            }
                            catch (Exception ex2) {}
                        }
                    }
                }
                catch (Throwable t) {
                    // Other failures, such as an out-of-range position or an item of the wrong
                    // type, are printed instead of thrown.
                    t.printStackTrace();
                }
                return;
            }
        }
    }
}
