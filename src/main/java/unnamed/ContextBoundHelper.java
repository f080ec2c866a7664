package unnamed;

import android.content.Context;

/**
 * Base class that holds a {@link Context}.
 */
public abstract class ContextBoundHelper {
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public androidx.appcompat.widget.b popupHelper;
    public final Context context;
    
    /**
     * Construct a new {@code ContextBoundHelper} instance with the specified context.
     */
    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
