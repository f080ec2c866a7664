/*
 * Sets the wallpaper in the background from the image URI in the activity's intent, then ends the
 * activity with OK on success or CANCELED on any failure.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

public final class SetWallpaperTask extends AsyncTask<Void, Void, Boolean> {
    public final Context context;
    public final Activity activity;
    public final int which;

    public SetWallpaperTask(Context context, Activity activity, int which) {
        // Stream and wallpaper work use the application context; the activity is only read for its
        // intent and then finished.
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.which = which;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Uri image = this.activity.getIntent().getData();
        if (image == null) {
            return false;
        }
        try (InputStream in = this.context.getContentResolver().openInputStream(image)) {
            // A null crop hint uses the whole image, true allows backup, and which is passed as
            // the WallpaperManager flags.
            WallpaperManager.getInstance(this.context).setStream(in, null, true, this.which);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        this.activity.setResult(done ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
