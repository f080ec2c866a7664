/*
 * Wraps a typeface-loading callback: failures pass straight through to the wrapped loader, while a
 * loaded typeface is first applied to the paint through $res.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceStyleWrapper extends BitmapLoader {
    public final TypefaceApplier $res;
    public final Context $context;
    public final TextPaint $paint;
    public final BitmapLoader $this_asAndroidTypefaceLocator;

    public TypefaceStyleWrapper(TypefaceApplier typefaceLoader, Context context, TextPaint textPaint, BitmapLoader bitmapLoader) {
        this.$res = typefaceLoader;
        this.$context = context;
        this.$paint = textPaint;
        this.$this_asAndroidTypefaceLocator = bitmapLoader;
    }

    @Override
    public final void onLoadFailed(int i) {
        this.$this_asAndroidTypefaceLocator.onLoadFailed(i);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        // The paint is set with the given context before the wrapped loader is notified with the
        // same typeface and flag.
        this.$res.apply(this.$context, this.$paint, typeface);
        this.$this_asAndroidTypefaceLocator.applyTypeface(typeface, z);
    }
}
