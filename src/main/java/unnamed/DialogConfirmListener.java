/*
 * Confirm button of the drawer text size dialog. It reads the seek bar, saves the size as a
 * fraction under pref_drawer_text_size in the default shared preferences, updates the summary and
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.SeekBar;

import com.jallevia.launcher.DrawerPrefActivity;
import com.model.x.launcher.R;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final DrawerPrefActivity activity;
    public final Context context;

    public DialogConfirmListener(int kind, DrawerPrefActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SeekBar bar = (SeekBar) ((Dialog) dialog).findViewById(R.id.drawerIconSizeseekBar);
        // The size is a whole percent taken from the bar's progress.
        int size = DrawerPrefActivity.scaleFromProgress(bar);
        // 110 is stored as 1.1; apply writes to disk asynchronously.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putFloat("pref_drawer_text_size", size / 100f).apply();
        // The summary is only updated when the activity holds the text size preference.
        if (this.activity.textSizePreference != null) {
            this.activity.textSizePreference.setSummary(size + "%");
        }
        dialog.dismiss();
    }
}
