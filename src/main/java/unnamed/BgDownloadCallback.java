/*
 * onSuccess unpacks the downloaded archive on the calling thread, then posts onReady to the UI
 * thread. onReady unpacks again only if the folder is still missing, then records the background
 * as selected and applies it to the layout. Every failure ends in onFailure, which posts a
 * network-unavailable toast to the UI thread.
 */
package unnamed;

import android.widget.Toast;

import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.SuperFolderBgItem;
import com.model.x.launcher.R;

import java.io.File;

/**
 * Download of a super folder background: the downloaded archive is unpacked into a folder beside
 * it, and the background becomes the selected one and is shown in the preview.
 */
public final class BgDownloadCallback implements TaskCallback {
    public final FolderSuperConfigActivity activity;
    public final FolderBgOption holder;
    public final File file;

    public BgDownloadCallback(FolderSuperConfigActivity activity, FolderBgOption holder, File file) {
        this.activity = activity;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public void onReady() {
        // The holder must be a BackgroundItem; any other FolderBgOption throws ClassCastException
        // here, outside the try.
        SuperFolderBgItem item = ((BackgroundItem) this.holder).background;
        // Both methods derive the same folder name, the archive path plus "_files", so a folder
        // unpacked by onSuccess is found here and reused.
        File dir = new File(this.file.getAbsolutePath() + "_files");
        try {
            // An existing directory is taken as already unpacked, so its contents are not
            // replaced.
            if (!dir.isDirectory()) {
                BitmapFileSaver.unzipTo(this.file, dir.getAbsolutePath());
            }
            item.filePath = dir.getAbsolutePath();
            this.activity.selectedBackground = item;
            this.activity.getFolderSuperLayout().applyBackground(item);
        } catch (Exception e) {
            e.printStackTrace();
            onFailure();
        }
    }

    @Override
    public void onSuccess() {
        File dir = new File(this.file.getAbsolutePath() + "_files");
        try {
            if (!dir.isDirectory()) {
                BitmapFileSaver.unzipTo(this.file, dir.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure();
            // Returning keeps a failed unpack from also reaching onReady.
            return;
        }
        this.activity.runOnUiThread(this::onReady);
    }

    @Override
    public void onFailure() {
        this.activity.runOnUiThread(() -> Toast.makeText(this.activity, R.string.network_unavailable, Toast.LENGTH_SHORT).show());
    }
}
