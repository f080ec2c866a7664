/*
 * TransformationMethod that returns the source text unchanged, so the view displays exactly what
 * was typed.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows the typed text exactly as entered.
 */
public final class InputTransformationMethod implements TransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }

    /**
     * Focus changes need no work because no transformation state is kept.
     */
    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
