/*
 * Paints its oval background once, in the constructor. color is final and getSelectedColor only
 * returns it, so showing another color needs a new view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Round swatch of one color option; tapping it selects its color.
 */
public final class ColorOptionView extends View {
    public final int color;

    public ColorOptionView(Context context, int color) {
        super(context);
        this.color = color;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
    }

    public int getSelectedColor() {
        return this.color;
    }
}
