package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.search.SearchActivity;

/**
 * Built with a kind, it takes clicks so that they do not reach the views below. Built with a
 * SearchActivity, it turns the notification toolbar on or off from its check box, as the toolbar
 * settings screen does.
 */
public final class IntClickAction implements View.OnClickListener {
    public final int kind;
    public final SearchActivity activity;

    public IntClickAction(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public IntClickAction(SearchActivity activity) {
        this.kind = -1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity == null) {
            return;
        }
        boolean enabled = this.activity.notifyCheckBox.isChecked();
        PreferenceHelper.getInstance(this.activity).putBoolean(PreferenceHelper.getPrefsName(this.activity), "pref_enable_notification_toolbar", enabled);
        this.activity.sendBroadcast(new Intent("com.model.x.launcher.ACTION_NOTIFICATION_TOOLBAR_ENABLE_CHANGE").setPackage("com.model.x.launcher"));
    }
}
