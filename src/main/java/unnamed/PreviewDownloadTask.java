/*
 * run prepares the parent directory and queues the download with this task as its callback;
 * onReady then unpacks, deletes the zip and delivers, while onFailure only delivers. Delivery
 * hands each waiting view the file PreviewLoader.findPreviewFile finds for that view's stored
 * path.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.model.x.launcher.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a preview zip and unpacks it into previewDir, then shows the previews in the views
 * that loadPreview left waiting for this url, and forgets the url either way.
 */
public final class PreviewDownloadTask implements Runnable, TaskCallback {
    public final String url;
    public final File previewDir;
    public final Context context;
    public final int radius;
    public final int kind;
    public final File zipFile;

    public PreviewDownloadTask(String url, File previewDir, Context context, int radius, int kind) {
        this.url = url;
        this.previewDir = previewDir;
        this.context = context;
        this.radius = radius;
        this.kind = kind;
        // The zip sits beside the target directory, e.g. previewDir /d/abc downloads to
        // /d/abc.zip.
        this.zipFile = new File(previewDir.getParentFile(), previewDir.getName() + ".zip");
    }

    @Override
    public void run() {
        this.previewDir.getParentFile().mkdirs();
        PreviewLoader.enqueueDownload(this.context, this.url, this.zipFile, this);
    }

    @Override
    public void onReady() {
        try {
            unzip();
        } catch (IOException e) {
            // A failed unpack removes the partly filled directory, and delivery still runs.
            deleteTree(this.previewDir);
        }
        this.zipFile.delete();
        deliver();
    }

    @Override
    public void onFailure() {
        deliver();
    }

    public void unzip() throws IOException {
        this.previewDir.mkdirs();
        // The trailing separator stops a sibling such as /d/abc2 from passing the prefix check for
        // /d/abc.
        String root = this.previewDir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(this.zipFile))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Only the entry's last name part is kept, so a/b/p.png lands at previewDir/p.png,
                // and entries sharing a name overwrite each other.
                File out = new File(this.previewDir, new File(entry.getName()).getName());
                if (entry.isDirectory() || !out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        os.write(buffer, 0, count);
                    }
                }
            }
        }
    }

    /**
     * Children are deleted first because a directory must be empty to delete; listFiles is null
     * for a plain file, ending the recursion.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    public void deliver() {
        ArrayList waiting;
        synchronized (AppIconCache.bitmapCache) {
            // Removing the list under the cache lock means each waiting list is delivered at most
            // once.
            waiting = (ArrayList) AppIconCache.bitmapCache.remove(this.url);
        }
        if (waiting == null) {
            return;
        }
        for (Object ref : waiting) {
            View view = (View) ((WeakReference) ref).get();
            // Skips views already collected by the garbage collector and views whose tag now holds
            // another url.
            if (view != null && this.url.equals(view.getTag(R.id.preview_tag_id))) {
                String path = (String) view.getTag(R.id.preview_tag_file_path);
                // The stored path loses its extension and directories, e.g. /d/preview1.png
                // becomes preview1.
                File file = PreviewLoader.findPreviewFile(this.context, new File(path.substring(0, path.lastIndexOf('.'))).getName(), this.url);
                if (file != null) {
                    // Posted so the image is set on the view's own thread.
                    view.post(() -> PreviewLoader.loadImageInto(this.context, view, file, this.radius));
                }
            }
        }
    }
}
