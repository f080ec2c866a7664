/*
 * Runs one of four steps chosen by kind, each driven by the same boolean flag. It marks a color
 * option applied and reselects it, passes the flag to a loader callback, writes it to the
 * icon_themed provider row and copies it into preferences, or reports the result to an apply
 * activity.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.customization.model.color.ColorOption2;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

public final class ThemeApplyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Arguments come in the order target, flag, kind, unlike the field order.
     */
    public ThemeApplyRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Reaches the color option through two wrapper targets; the applied state is set
                // before select, so it holds even if select throws.
                ColorOption2 colorOption2 = (ColorOption2)((LauncherTaskHandler)((CategoryOwner) target).target).target;
                colorOption2.viewModel.getState().setApplied(flag);
                try {
                    IconGridAdapter adapter = colorOption2.adapter;
                    if (adapter != null) {
                        int i = colorOption2.selectedIndex;
                        adapter.select(i);
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("ColorSectionController", "autoApply onSuccess: ", e);
                }

                return;
            }
            case 1:
                ((LoaderCallback) target).accept(flag);
                return;
            case 2: {
                LauncherActionHandler handler = (LauncherActionHandler) target;

                ContentValues cv = new ContentValues();
                cv.put("boolean_value", Boolean.valueOf(flag));
                // Preferences change only when the provider reports exactly one updated row; zero
                // or several rows leave them as they were.
                if (handler
                        .resolver.update(((ProviderHelper) handler
                                .uriHelper).buildUri("icon_themed"), cv,
                        null, null) == 1) {
                    ((SharedPreferences) ((AnimatorList) handler.prefsHolder).prefs).edit()
                            .putBoolean("themepicker_themed_icon_enabled", flag).apply();
                }
                return;
            }
            default: {
                XThemeApplyActivity xThemeApplyActivity = (XThemeApplyActivity) target;
                // A finishing or destroyed activity gets nothing, not even the stored finished
                // flag.
                if (xThemeApplyActivity.isFinishing()
                        || xThemeApplyActivity.isDestroyed())
                    return;
                // Only a true flag records the finished state, while showResult receives the flag
                // either way.
                if (flag)
                    ThemePrefs.setThemeApplyFinished(xThemeApplyActivity, Boolean.valueOf(true));
                xThemeApplyActivity.showResult(null, flag);
            }
        }
    }
}
