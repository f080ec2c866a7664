// Stand-in for Material's TextAppearance font callback receiver (com.google.android.material).
package unnamed;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void applyTypeface(Typeface typeface);
}
