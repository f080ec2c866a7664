package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An app shown by its title and icon.
 */
public final class IconEntry {
    public String title;
    public Drawable icon;
}
