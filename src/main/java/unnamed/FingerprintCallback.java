package unnamed;

import android.widget.TextView;

import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.model.x.launcher.R;

/**
 * The unlock screen's side of fingerprint listening: a rejected finger (code 0) or a hint from the
 * sensor shows in the screen's message line.
 */
public final class FingerprintCallback {
    public final UnlockPatternActivity activity;

    public FingerprintCallback(UnlockPatternActivity activity) {
        this.activity = activity;
    }

    public final void onStatus(int code) {
        TextView message = (TextView) this.activity.findViewById(R.id.messageText);
        if (message != null) {
            message.setText(code == 0 ? R.string.unlock_fingerprint_not_recognized : R.string.unlock_draw_pattern_or_fingerprint);
        }
    }
}
