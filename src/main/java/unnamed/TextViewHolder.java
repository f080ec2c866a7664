package unnamed;

import android.widget.TextView;

/**
 * Holds one TextView, which stays null until assigned.
 */
public final class TextViewHolder {
    public TextView textView;
}
