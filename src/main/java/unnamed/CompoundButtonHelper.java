/*
 * Applies the XML-styled button drawable and tint to a CompoundButton, and can reapply a stored
 * tint list and mode onto the button drawable. loadFromAttributes reads the styled attributes once
 * and sets drawable and tint straight on the button. applyButtonTint works from the fields and
 * acts only when hasButtonTint or hasButtonTintMode is set, so those flags and values must be
 * filled before it is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public final CompoundButton button;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean hasTintFlag;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Does nothing when the button has no drawable or neither flag is set.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate gives the drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTint) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                // A stateful drawable gets the button's current state so the tint list picks the
                // color for it, such as checked or pressed.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                // Setting the mutated drawable back makes the button draw the tinted copy.
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] iArr = Styleables.COMPOUND_BUTTON;
        ResourceHolder2 attributes = ResourceHolder2.obtainStyledAttributesWithDefStyle(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) attributes.second;
        // Saves attribute data for the same attribute set, attribute array and default style that
        // were just obtained.
        ViewCompat.saveAttributeData(compoundButton, compoundButton.getContext(), iArr, attributeSet, (TypedArray) attributes.second, i);
        try {
            // Fall back to the second drawable attribute when the first one is missing or can't be loaded
            boolean buttonSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // A resource id of 0 means the attribute holds no resource, so nothing is loaded.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(CollectionUtil.getDrawable(compoundButton.getContext(), resourceId));
                        buttonSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(CollectionUtil.getDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The stored int is turned into a PorterDuff mode, with -1 as the default read and
                // null as the fallback handed to parseTintMode.
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if loading a drawable
            // throws.
            attributes.recycle();
        }
    }
}
