package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Magnifier;

public final class TypefaceProvider implements MagnifierProvider, TypefaceResolver2 {
    public static final TypefaceProvider INSTANCE = new TypefaceProvider();

    public static Typeface createTypeface(String familyName, FontWeightSpec fontWeight, int style) {
        // With style 0, normal weight and no family name, Typeface.DEFAULT is returned as is.
        if (style == 0 && ColorUtils.areEqual(fontWeight, FontWeightSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // This Typeface.create overload needs API 28. Style 1 selects italic, and the weight comes
        // from fontWeight.weight.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, style == 1);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public MagnifierHandle createMagnifier(View view, DensityInfo density) {
        // Magnifier needs API 28 or later.
        return new PlatformMagnifierHandle(new Magnifier(view));
    }

    @Override
    public Typeface resolveTypeface(FontWeightSpec fontWeight, int style) {
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public Typeface resolveVariableTypeface(FontFamilySpec fontFamily, FontWeightSpec fontWeight, int style) {
        return createTypeface(fontFamily.name, fontWeight, style);
    }
}
