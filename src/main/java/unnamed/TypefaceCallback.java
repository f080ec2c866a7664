package unnamed;

import android.graphics.Typeface;

/**
 * Delivers a retrieved font to the receiver, or the fallback typeface if retrieval fails.
 */
public final class TypefaceCallback extends BitmapLoader {

    public final Typeface typeface;
    public final TypefaceReceiver callback;
    public boolean cancelled;

    public TypefaceCallback(TypefaceReceiver receiver, Typeface typeface) {
        this.typeface = typeface;
        this.callback = receiver;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // Once cancelled is set, neither outcome reaches the callback.
        if (!this.cancelled) {
            this.callback.applyTypeface(typeface);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.cancelled) {
            this.callback.applyTypeface(this.typeface);
        }
    }
}
