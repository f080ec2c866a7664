package unnamed;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Context and resolver of the task that copies the saved color config into its preview slot.
 */
public final class ColorConfigCopier {
    public final Context context;
    public final ContentResolver resolver;

    public ColorConfigCopier(Context context) {
        this.context = context;
        this.resolver = context.getContentResolver();
    }
}
