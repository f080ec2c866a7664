package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail row of a video.
 */
public interface ThumbnailQuery {
    Cursor queryVideoThumbnail(Uri uri);
}
