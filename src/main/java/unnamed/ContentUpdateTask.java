/*
 * Updates the row with `_id` equal to the stored id under FavoritesUri.CONTENT_URI, writing the
 * held values when run; the selection argument is built from the id through StringUtils2.concat.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;

public final class ContentUpdateTask implements Runnable {
    public final ContentResolver resolver;
    public final ContentValues values;
    public final long id;

    public ContentUpdateTask(ContentResolver resolver, ContentValues values, long id) {
        this.resolver = resolver;
        this.values = values;
        this.id = id;
    }

    @Override
    public final void run() {
        resolver.update(FavoritesUri.CONTENT_URI, values, "_id = ? ", new String[]{StringUtils2.concat(this.id, "", new StringBuilder())});
    }
}
