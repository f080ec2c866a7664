/*
 * Acts both as a magnifier provider that wraps a platform Magnifier around a view and as a
 * typeface resolver. Both typeface methods go through createTypeface, which combines an optional
 * family name, a weight and a style.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Magnifier;

public final class TypefaceProvider implements MagnifierProvider, TypefaceResolver2 {
    public static final TypefaceProvider INSTANCE = new TypefaceProvider();

    public static Typeface createTypeface(String familyName, FontWeightValue fontWeight, int style) {
        // Style 0, NORMAL weight and no family name take a shortcut to Typeface.DEFAULT.
        if (style == 0 && ColorUtils.areEqual(fontWeight, FontWeightValue.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Style 1 means italic. Example: a null family, weight 700 and style 1 give DEFAULT at
        // weight 700 in italic.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL), fontWeight.weight, style == 1);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public MagnifierHandle create(View view, ScreenDensity density) {
        return new PlatformMagnifier(new Magnifier(view));
    }

    @Override
    public Typeface resolveTypeface(FontWeightValue fontWeight, int style) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public Typeface resolveVariableTypeface(NamedFontFamily fontFamily, FontWeightValue fontWeight, int style) {
        return createTypeface(fontFamily.name, fontWeight, style);
    }
}
