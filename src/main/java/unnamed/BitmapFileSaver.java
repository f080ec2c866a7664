/*
 * Each writer first creates missing parent folders. saveBitmap and save report failure as false,
 * while copyFile and unzipTo pass IOException to the caller. Both copy paths stream through one
 * shared 8 KB buffer loop.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * File helpers of the widgets: bitmaps saved as PNG, plain copies, zip archives unpacked into a
 * folder, and the app's own storage folder.
 */
public final class BitmapFileSaver {

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        // Null inputs return false without touching the disk.
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; the result is compress's own
            // success flag.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean save(Bitmap bitmap, String path) {
        return saveBitmap(bitmap, path);
    }

    public static String getStorageDir(Context context) {
        // Prefers app-specific external storage and falls back to internal files; returns an empty
        // string if neither is available.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir != null ? dir.getAbsolutePath() : "";
    }

    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            // An existing target is overwritten.
            copy(in, out);
        }
    }

    public static void unzipTo(File archive, String destinationDir) throws IOException {
        File root = new File(destinationDir);
        root.mkdirs();
        // The trailing separator stops a sibling folder such as out2 from passing the prefix test
        // for out.
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(root, entry.getName());
                // Any entry whose canonical path leaves the target folder, such as ../x, stops the
                // whole unpack with IOException; files already written stay in place.
                if (!file.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("Entry outside of the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    // Reading the zip stream ends at the current entry's end; only the output file
                    // is closed, and the zip stream stays open for the next entry.
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // read returns -1 only at the end of the stream; a count of 0 just loops again.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
