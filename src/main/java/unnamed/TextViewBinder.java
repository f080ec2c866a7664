/*
 * Binds a value to a TextView, taking a style object and continuation.
 */
package unnamed;

import android.widget.TextView;

public interface TextViewBinder {
    Object bindText(Object value, TextView textView, Object style, AdRequest continuation);
}
