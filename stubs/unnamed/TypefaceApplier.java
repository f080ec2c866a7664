// Stand-in for Material TextAppearance (com.google.android.material.resources.TextAppearance).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceApplier {
    public void apply(Context context, TextPaint paint, Typeface typeface) {
        // Only the typeface is set, unlike Material.
        paint.setTypeface(typeface);
    }
}
