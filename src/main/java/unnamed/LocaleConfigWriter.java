/*
 * Writes the locale, MCC and MNC from the preferences object to the private file
 * launcher.preferences on a separate named thread. The values are stored as a UTF string followed
 * by two ints, so any reader must use the same order. On an IO error after the file is opened, the
 * partial file is deleted.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class LocaleConfigWriter extends Thread {
    public final LauncherPrefs config;
    public final Launcher launcher;

    public LocaleConfigWriter(Launcher launcher, LauncherPrefs config) {
        super("WriteLocaleConfiguration");
        this.config = config;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Context context = this.launcher;
        LauncherPrefs prefs = this.config;
        BitmapDrawable drawable = Launcher.sharedDrawable;
        DataOutputStream stream = null;

        try {
            // Mode 0 is Context.MODE_PRIVATE, so each run overwrites the file rather than
            // appending to it.
            stream = new DataOutputStream(context.openFileOutput("launcher.preferences", 0));
            stream.writeUTF(prefs.locale);
            stream.writeInt(prefs.mcc);
            stream.writeInt(prefs.mnc);
            stream.flush();
        } catch (FileNotFoundException ignored) {
        } catch (IOException e) {
            // Drop a partially written file
            context.getFileStreamPath("launcher.preferences").delete();
        } finally {
            // Errors from close are ignored once the data has been written or dropped.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
