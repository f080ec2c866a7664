/*
 * Reads a whole file as UTF-8 text, and writes text into the app's files folder by filling a
 * ".tmp" copy and then renaming it over the target.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextFiles {

    public static String readText(String path) {
        File file = new File(path);
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length when it is opened. The loop stops at that
            // size or at end of stream, so growth during the read is cut off and a shrunk file
            // yields only the bytes read.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            int n;
            while (offset < bytes.length && (n = in.read(bytes, offset, bytes.length - offset)) != -1) {
                offset += n;
            }
            return new String(bytes, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read failure, including a missing file, returns null instead of throwing.
            return null;
        }
    }

    public static void write(Context context, String fileName, String text) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // When the rename fails, the temp copy is deleted and the caller gets an IOException
        // naming the target file.
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot write " + file);
        }
    }
}
