package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Builds the themed icon of an app from its default icon and label.
 */
public interface ThemeIconComposer {
    Drawable compose(Context context, Drawable defaultIcon, String title, ComponentName componentName);
}
