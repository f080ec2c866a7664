package unnamed;

import android.content.Context;
import android.widget.CheckedTextView;

/**
 * An app cell of the hidden apps picker: the app's icon above its label, checked while the app is
 * chosen to be hidden.
 */
public final class IconTextView extends CheckedTextView {
    public IconTextView(Context context) {
        super(context);
    }
}
