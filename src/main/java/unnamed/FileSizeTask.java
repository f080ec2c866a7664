/*
 * Gives a file's byte count from FileInputStream.available() on a fresh stream, or 0 when the file
 * does not exist.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class FileSizeTask extends AsyncTask {
  public static long fileSize(File file) throws IOException {
    if (!file.exists()) {
      return 0L;
    }
    FileInputStream stream = new FileInputStream(file);
    // available() returns an int, so the result cannot exceed Integer.MAX_VALUE.
    long size = stream.available();
    stream.close();
    return size;

  }
}
