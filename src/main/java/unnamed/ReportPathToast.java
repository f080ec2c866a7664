/*
 * Runnable that shows a long toast with a saved report's absolute path, and skips it once the
 * activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

public final class ReportPathToast implements Runnable {
    public final Activity activity;
    public final File file;

    public ReportPathToast(Activity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "Report saved to:\n" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
