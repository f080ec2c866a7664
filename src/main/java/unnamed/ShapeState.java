/*
 * Drawable constant state that holds the colour lists, tint mode, padding, sizing values and
 * ChipContext used by BaseChip. One constructor sets the defaults and the context, and the other
 * copies every field from another state. newDrawable builds a BaseChip over this state and marks
 * it mutated.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public ColorStateList backgroundStateList = null;
    public ColorStateList strokeStateList = null;
    public ColorStateList rippleColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float width;
    public float size;
    public int height;
    public float shadowDx = 0;
    public float horizontalAlignment = 0;
    public int contentDirection = 0;
    public int iconTextSpacing = 0;
    public int buttonColor = 0;
    public android.graphics.Paint.Style pivotX;
    public ChipContext parentContext;
    public q52 elevationOverlayProvider;
    public float factor;

    @Override
    public Drawable newDrawable() {
        BaseChip base = new BaseChip(this);
        base.mutated = true;
        return base;
    }

    /**
     * Reports no changing configurations for drawables built from this state.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    public ShapeState(ChipContext materialShapeDrawableState) {
        // Defaults are width and size 1, height 255 and the FILL_AND_STROKE style, with no overlay
        // provider. factor keeps its zero default.
        width = 1;
        size = 1;
        height = 255;
        shadowDx = 0;
        horizontalAlignment = 0;
        contentDirection = 0;
        iconTextSpacing = 0;
        buttonColor = 0;
        pivotX = android.graphics.Paint.Style.FILL_AND_STROKE;
        parentContext = materialShapeDrawableState;
        elevationOverlayProvider = null;
    }

    public ShapeState(ShapeState shapeState) {
        // Defaults are written first and then overwritten by the source's values. Only padding
        // gets a new object; the colour lists and other references are shared with the source.
        width = 1;
        size = 1;
        height = 255;
        shadowDx = 0;
        horizontalAlignment = 0;
        contentDirection = 0;
        iconTextSpacing = 0;
        buttonColor = 0;
        pivotX = android.graphics.Paint.Style.FILL_AND_STROKE;
        parentContext = shapeState.parentContext;
        elevationOverlayProvider = shapeState.elevationOverlayProvider;
        factor = shapeState.factor;
        backgroundStateList = shapeState.backgroundStateList;
        strokeStateList = shapeState.strokeStateList;
        tintMode = shapeState.tintMode;
        rippleColor = shapeState.rippleColor;
        height = shapeState.height;
        width = shapeState.width;
        buttonColor = shapeState.buttonColor;
        contentDirection = shapeState.contentDirection;
        size = shapeState.size;
        shadowDx = shapeState.shadowDx;
        horizontalAlignment = shapeState.horizontalAlignment;
        iconTextSpacing = shapeState.iconTextSpacing;
        pivotX = shapeState.pivotX;
        // A null padding in the source leaves this padding null.
        if (shapeState.padding != null) {
            padding = new Rect(shapeState.padding);
        }
    }
}
