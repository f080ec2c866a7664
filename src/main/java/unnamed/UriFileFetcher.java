/*
 * Resolves a content Uri to a File by querying its MediaStore DATA column and reports the result
 * through a FetchCallback. loadData runs its query on the calling thread. cleanup and cancel do
 * nothing, so a running query cannot be stopped.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A {@link DataFetcher} that will convert a {@link android.provider.MediaStore} content Uri into a File via
 * {@link android.content.ContentResolver#query(android.net.Uri, String[], String, String[], String)}.
 */
public final class UriFileFetcher implements DataFetcher {

  public static final String[] DATA_COLUMNS = {MediaStore.MediaColumns.DATA};

  public final Context context;
  public final Uri uri;

  public UriFileFetcher(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  @Override
  public final void loadData(FetchPriority priority, FetchCallback callback) {
    String path = null;
    Cursor cursor = context.getContentResolver().query(uri, DATA_COLUMNS, /*selection=*/ null, /*selectionArgs=*/ null,
        /*sortOrder=*/ null);
    // A null cursor, an empty result or an empty path all end in onLoadFailed with a
    // FileNotFoundException naming the uri.
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
      } finally {
        // The cursor is closed even when getColumnIndexOrThrow throws because the column is
        // absent.
        cursor.close();
      }
    }

    if (!TextUtils.isEmpty(path)) {
      callback.onDataReady(new File(path));
    } else {
      callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
    }
  }

  @Override
  public final void cleanup() { }

  @Override
  public final void cancel() { }

  @Override
  public final Class getDataClass() {
    return File.class;
  }

  @Override
  public final int getDataSource() {
    return 1;
  }
}
