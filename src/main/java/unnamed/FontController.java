/*
 * Keeps a typeface for one text view: updateTypeface stores it and reports a change only when the
 * reference differs, and refresh applies it, ignoring the animate flag.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class FontController {
    public final TextView view;
    public Typeface typeface;

    public FontController(TextView view) {
        this.view = view;
    }

    public boolean updateTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean animate) {
        this.view.setTypeface(this.typeface);
    }
}
