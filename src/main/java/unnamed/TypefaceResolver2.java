/*
 * Resolves an Android Typeface from a weight and style, with a variant that looks it up inside a
 * named font family.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceResolver2 {
    Typeface resolveTypeface(FontWeightValue weight, int style);

    Typeface resolveVariableTypeface(NamedFontFamily family, FontWeightValue weight, int style);
}
