/*
 * A file stream that, after each array write, reports the running total of bytes written to its
 * theme task.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileOutputSink extends FileOutputStream {
    private final ThemeTask task;
    private int progress;

    public FileOutputSink(ThemeTask task, File file, int kind) throws FileNotFoundException {
        super(file);
        this.task = task;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        super.write(buffer, offset, count);
        // The total is cumulative: writes of 8192 and then 100 bytes report 8192, then 8292.
        progress += count;
        ThemeTask.reportProgress(task, new Integer[]{progress});
    }
}
