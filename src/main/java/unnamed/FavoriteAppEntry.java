/*
 * Holds a favorite app's info, title and package name together with a FastBitmapDrawable made from
 * its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.jallevia.launcher.FastBitmapDrawable;

public final class FavoriteAppEntry {
    public final AppInfo info;
    public final CharSequence title;
    public final String packageName;
    public final FastBitmapDrawable icon;
    public FavoriteAppEntry(AppInfo fistInfo, CharSequence title, String packageName, Bitmap bitmap) {
        this.info = fistInfo;
        this.title = title;
        this.packageName = packageName;
        // The drawable is built once here, so every entry has its own drawable for the bitmap it
        // is given.
        this.icon = new FastBitmapDrawable(bitmap);
    }
}
