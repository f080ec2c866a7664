package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app shown by its title and icon, opened through intent.
 */
public final class RecentAppItem {
    public String title;
    public Drawable icon;
    public Intent intent;
}
