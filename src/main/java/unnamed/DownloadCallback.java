/*
 * Adapts one download to the task and response callback interfaces. A kind 17 instance takes the
 * response, streams its body into its file while reporting the running byte count, and passes
 * start, progress, success and failure on to the shared waiting list. Its failure path also
 * deletes the file. A kind 1 instance, on success, marks the wallpaper preview as downloaded and
 * sets its button to done on the activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import com.tortadex.views.DownloadProgressButton;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Callbacks of one file download, by the constructor used. Kind 17 (a download into a file)
 * hands each step on to every callback waiting for that file. Kind 0 (a widget resource package
 * from a url) and kind 1 (a wallpaper shown with a progress button) keep what the step needs.
 */
public final class DownloadCallback implements TaskCallback, ResponseCallback {
    /**
     * What first, second and third hold depends on kind, so every use casts them by kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DownloadCallback(String url, ResourceHolder2 holder) {
        this.kind = 0;
        this.first = url;
        this.second = holder;
        this.third = null;
    }

    public DownloadCallback(Object activity, Object progressButton, Object previewView) {
        this.kind = 1;
        this.first = activity;
        this.second = progressButton;
        this.third = previewView;
    }

    /**
     * The kind is stored as given, and only 17 takes the streaming and fan-out paths.
     */
    public DownloadCallback(File file, ArrayList callbacks, TaskCallback callback, int kind) {
        this.kind = kind;
        this.first = file;
        this.second = callbacks;
        this.third = callback;
    }

    @Override
    public final void onResponseHandled(ApiCall call, TaskArgs response) {
        ResponseHolder body = (ResponseHolder) response.body;
        // Any other kind, or a missing body, goes straight to the failure path.
        if (this.kind != 17 || body == null) {
            onFailure();
            return;
        }
        onStart();
        long total = body.contentLength();
        long done = 0;
        // Try-with-resources closes both streams before onSuccess runs, so success is only
        // reported after the file is fully written and closed.
        try (InputStream in = body.source(); FileOutputStream out = new FileOutputStream((File) this.first)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                done += count;
                // The progress is cumulative: reads of 8192, 8192 and 3616 bytes report 8192,
                // 16384 and 20000 against the same total.
                onProgress(done, total);
            }
        } catch (Exception e) {
            onFailure();
            return;
        }
        onSuccess();
    }

    @Override
    public final void onCallFailed(ApiCall call, Throwable error) {
        onFailure();
    }

    /**
     * Kinds other than 17 get a new empty list, so the loops below do nothing for them.
     */
    public final ArrayList waiting() {
        return this.kind == 17 ? (ArrayList) this.second : new ArrayList();
    }

    @Override
    public final void onStart() {
        for (Object callback : waiting()) {
            ((TaskCallback) callback).onStart();
        }
    }

    @Override
    public final void onProgress(long progress, long total) {
        for (Object callback : waiting()) {
            ((TaskCallback) callback).onProgress(progress, total);
        }
    }

    @Override
    public final void onSuccess() {
        if (this.kind == 1) {
            ((Activity) this.first).runOnUiThread(() -> {
                ((WallpaperPreviewItemView) this.third).hasDownload = true;
                ((DownloadProgressButton) this.second).setState(DownLoadButton.STATE_DONE);
            });
        }
        for (Object callback : waiting()) {
            ((TaskCallback) callback).onSuccess();
        }
    }

    @Override
    public final void onFailure() {
        // Removes the partly written file, so no truncated download stays behind.
        if (this.kind == 17) {
            ((File) this.first).delete();
        }
        for (Object callback : waiting()) {
            ((TaskCallback) callback).onFailure();
        }
    }
}
