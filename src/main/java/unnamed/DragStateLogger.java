/*
 * Collects text about a drag-sort list's state in a buffer and writes it to dslv_state.txt in
 * external storage. The constructor creates the file if it is absent. flush writes the buffer only
 * while logging is true.
 */
package unnamed;

import android.os.Environment;

import com.jallevia.sidebar.dslv.DragSortListView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class DragStateLogger {
    public final File logFile;
    public final DragSortListView listView;
    public final StringBuilder buffer;
    public int lastFrom;

    public int writeCount;
    public boolean logging;

    public DragStateLogger(DragSortListView listView) {
        this.listView = listView;
        this.buffer = new StringBuilder();
        this.lastFrom = 0;
        this.writeCount = 0;
        this.logging = false;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory, "dslv_state.txt");
        this.logFile = file;
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    public final void flush() {
        StringBuilder sb = this.buffer;
        if (this.logging) {
            try {
                // writeCount counts completed writes, so the first successful flush truncates the
                // file and later ones append to it.
                boolean append = this.writeCount != 0;
                FileWriter fileWriter = new FileWriter(this.logFile, append);
                try {
                    fileWriter.write(sb.toString());
                    // If write throws, this delete is skipped and the text stays buffered for the
                    // next flush.
                    sb.delete(0, sb.length());
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
                this.writeCount++;
            } catch (IOException unused) {
            }
        }
    }
}
