package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Copies the chosen icon back of the theme provider into its preview entry.
 */
public final class IconBackCopier {
    public Context context;
    public ContentResolver resolver;
    public IconBackSettings settings;
}
