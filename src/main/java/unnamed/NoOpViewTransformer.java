package unnamed;

import android.view.View;

/**
 * A transformer that leaves the view unchanged.
 */
public final class NoOpViewTransformer extends ViewProperty {
    /**
     * Both arguments are ignored, so any view and value leave nothing changed.
     */
    @Override
    public final void apply(View view, float value) {
        // No-op
    }
}
