/*
 * Callback handed the new Typeface each time onTypefaceChanged is called.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceListener {
    void onTypefaceChanged(Typeface typeface);
}
