package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Filled background of a search bar: a pill (shape 1) or a card with 8dp corners, in the bar
 * color.
 */
public final class GradientBackgroundDrawable extends GradientDrawable {
    public final int shape;
    public final int kind;

    public GradientBackgroundDrawable(Context context, int shape, int color, int kind) {
        this.shape = shape;
        this.kind = kind;
        float density = context.getResources().getDisplayMetrics().density;
        setColor(color);
        setCornerRadius((shape == 1 ? 100.0f : 8.0f) * density);
    }
}
