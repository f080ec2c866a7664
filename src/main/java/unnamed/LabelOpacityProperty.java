/*
 * A Float animation property for the label opacity of an ExtendedFloatingActionButton, on a 0 to 1
 * scale. The scale is relative to the alpha that the ColorStateList in button.F gives for the
 * button's current drawable state. get compares the current text alpha with that state alpha. set
 * builds a single-colour list with the alpha scaled down. At exactly 1 it passes the original list
 * back instead.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class LabelOpacityProperty extends Property {
    public final FabStrategy owner;

    public LabelOpacityProperty(FabStrategy owner) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.owner = owner;
    }

    @Override
    public final Object get(Object object) {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) object;
        ColorStateList textColors = button.F;
        int[] stateSet = button.getDrawableState();
        // The default colour for the lookup comes from the owner's button, not from the button
        // being animated.
        int defaultTextColor = owner.button.F.getDefaultColor();
        int colorForState = textColors.getColorForState(stateSet, defaultTextColor);
        int alpha = Color.alpha(colorForState);

        int currentTextColor = button.getCurrentTextColor();
        float currentAlpha = Color.alpha(currentTextColor) / 255.0f;
        // Example: a state alpha of 200 with a current text alpha of 100 gives ratio 0.5.
        float ratio = currentAlpha / (alpha / 255.0f);

        return AnimationUtils2.lerp(0.0f, 1.0f, ratio);
    }

    @Override
    public final void set(Object object, Object value) {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) object;
        Float alphaValue = (Float) value;

        ColorStateList textColors = button.F;
        int[] stateSet = button.getDrawableState();
        int defaultTextColor = owner.button.F.getDefaultColor();
        int colorForState = textColors.getColorForState(stateSet, defaultTextColor);

        int red = Color.red(colorForState);
        int green = Color.green(colorForState);
        int blue = Color.blue(colorForState);
        int baseAlpha = Color.alpha(colorForState);

        float baseAlphaFraction = baseAlpha / 255.0f;
        float t = alphaValue.floatValue();

        float interpolated = AnimationUtils2.lerp(0.0f, baseAlphaFraction, t);
        // The cast truncates toward zero. For example, 127.5 becomes 127.
        int blendedAlpha = (int) (interpolated * 255.0f);

        ColorStateList tintedColor = ColorStateList.valueOf(
                Color.argb(blendedAlpha, red, green, blue));

        // Only an exact 1.0 restores the original per-state list. Any other value, even 0.999,
        // uses the single-colour tint, which applies to every state.
        boolean atFull = alphaValue.floatValue() == 1.0f;
        if (atFull) {
            button.f(button.F);
        } else {
            button.f(tintedColor);
        }
    }
}
