/*
 * Main-thread handler that shows font-scan progress in a dialog: a CharSequence in obj becomes the
 * package text, and arg1 is formatted into the count line on every message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class ScanFontCallback extends Handler {
    public final PrefClickListener listener;
    public final TextView pkgView;
    public final TextView countView;
    public final AlertDialog2 dialog;

    public ScanFontCallback(PrefClickListener listener, TextView pkgView, TextView countView, AlertDialog2 dialog) {
        super(Looper.getMainLooper());
        this.listener = listener;
        this.pkgView = pkgView;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages without a CharSequence keep the previous package text but still update the
        // count.
        if (msg.obj instanceof CharSequence) {
            this.pkgView.setText((CharSequence) msg.obj);
        }
        // arg1 is the number put into the count string, so a message with arg1 12 shows that
        // string formatted with 12.
        this.countView.setText(this.countView.getResources().getString(R.string.pref_theme_scan_font_count, msg.arg1));
    }
}
