package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the "set as default launcher" dialog: the user has answered, so the settings screen
 * stops asking when it resumes.
 */
public final class DefaultLauncherCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final PreferenceClickListener listener;

    public DefaultLauncherCancelListener(int kind, PreferenceClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.listener.setting.defaultLauncherCheckNeeded = false;
    }
}
