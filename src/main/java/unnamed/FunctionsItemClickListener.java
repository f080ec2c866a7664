package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.jallevia.launcher.ShortcutActivity;
import com.jallevia.launcher.gesture.AppChooserActivity;

/**
 * A launcher function picked from a list. Kind 0 is the functions tab of the gesture chooser:
 * row 0 is "none" and row i is function i, stored as the gesture's action (or handed to the dock
 * gesture dialog). Kind 1 is the shortcut picker: the chosen function becomes a shortcut, whose
 * launch intent, name and icon go back to the caller.
 */
public final class FunctionsItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    public FunctionsItemClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.kind == 0) {
            AppChooserActivity chooser = (AppChooserActivity) this.activity;
            int gesture = chooser.flingGesture;
            if (gesture == 3 || gesture == 4) {
                AppChooserActivity.setItemFields(AppChooserActivity.dockGestureDialog, position, null, null, null, gesture);
            } else if (chooser.preferenceKey != null) {
                PreferenceManager.getDefaultSharedPreferences(chooser).edit().putString(chooser.preferenceKey, String.valueOf(position)).commit();
            }
            chooser.applyGestureAndFinish(true);
            return;
        }
        ShortcutActivity shortcutActivity = (ShortcutActivity) this.activity;
        ShortcutItem item = (ShortcutItem) shortcutActivity.shortcuts.get(position);
        Intent launchIntent = LauncherUtils.parseDeepLinkIntent(shortcutActivity.getPackageName(), item.key);
        Intent result = new Intent();
        result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        result.putExtra(Intent.EXTRA_SHORTCUT_NAME, String.valueOf(item.title));
        result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(shortcutActivity, item.iconRes));
        shortcutActivity.setResult(Activity.RESULT_OK, result);
        shortcutActivity.finish();
    }
}
