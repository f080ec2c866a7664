// Stand-in for Material Components MaterialShapeDrawable (com.google.android.material:material): a rounded rectangle with a fill, a stroke, an inset and a tint.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class BaseChip extends Drawable implements ShapeLayer {
    public final ShapeState drawableState;
    public final ShapeState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float strokeWidth;
    public float cornerRadius;
    public float elevation;
    public int inset;
    public boolean useCompatShadow;
    public boolean mutated;
    public PorterDuffColorFilter tintFilter;

    public BaseChip(ShapeState drawableState) {
        this.drawableState = drawableState;
        this.state = drawableState;
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public BaseChip(ChipContext shapeAppearance) {
        this(new ShapeState(shapeAppearance));
    }

    public BaseChip(ShapeAppearanceModel shapeAppearance) {
        this(new ShapeState(shapeAppearance));
    }

    public BaseChip() {
        this(new ShapeState((ChipContext) null));
    }

    public BaseChip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(new ShapeState(new ShapeAppearanceModel()));
        initialize(context);
    }

    public void initialize(Context context) {
        invalidateSelf();
    }

    public void initWithContext(Context context) {
        initialize(context);
    }

    public void refreshDrawable() {
        invalidateSelf();
    }

    /**
     * The model is stored, but draw ignores it.
     */
    @Override
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        state.parentContext = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList color) {
        this.drawableState.backgroundStateList = color;
        onStateChange(getState());
    }

    public void setStrokeColor(ColorStateList color) {
        this.drawableState.strokeStateList = color;
        onStateChange(getState());
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidateSelf();
    }

    public void setCornerRadius(int radius) {
        setCornerRadius((float) radius);
    }

    public void setInset(int inset) {
        this.inset = inset;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    public float getTopLeftCornerSize() {
        return this.cornerRadius;
    }

    public RectF getBoundsAsRect() {
        this.rect.set(getBounds());
        this.rect.inset(this.inset, this.inset);
        return this.rect;
    }

    /**
     * This always returns true, where MaterialShapeDrawable asks its shape appearance model.
     */
    public boolean isRoundRect() {
        return true;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // The tint color is chosen once, from the current state. onStateChange never recomputes
        // it, unlike MaterialShapeDrawable.
        this.tintFilter = tint == null ? null : new PorterDuffColorFilter(tint.getColorForState(getState(), tint.getDefaultColor()), this.drawableState.tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.drawableState.tintMode = tintMode;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return (this.drawableState.backgroundStateList != null && this.drawableState.backgroundStateList.isStateful()) || (this.drawableState.strokeStateList != null && this.drawableState.strokeStateList.isStateful());
    }

    /**
     * This always returns true and invalidates, where MaterialShapeDrawable does so only when a
     * color or the tint changed.
     */
    @Override
    public boolean onStateChange(int[] stateSet) {
        ColorStateList fill = this.drawableState.backgroundStateList;
        ColorStateList stroke = this.drawableState.strokeStateList;
        this.fillPaint.setColor(fill == null ? 0 : fill.getColorForState(stateSet, fill.getDefaultColor()));
        this.strokePaint.setColor(stroke == null ? 0 : stroke.getColorForState(stateSet, stroke.getDefaultColor()));
        invalidateSelf();
        return true;
    }

    /**
     * The shape is always a rectangle with cornerRadius corners, and no shadow is drawn for
     * elevation. MaterialShapeDrawable draws its model's path and a compat shadow.
     */
    @Override
    public void draw(Canvas canvas) {
        RectF bounds = getBoundsAsRect();
        this.fillPaint.setColorFilter(this.tintFilter);
        this.fillPaint.setAlpha(this.drawableState.height);
        canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, this.fillPaint);
        if (this.strokeWidth > 0) {
            this.strokePaint.setStrokeWidth(this.strokeWidth);
            float half = this.strokeWidth / 2;
            bounds.inset(half, half);
            canvas.drawRoundRect(bounds, this.cornerRadius, this.cornerRadius, this.strokePaint);
        }
    }

    /**
     * The alpha reaches the fill paint only. MaterialShapeDrawable also modulates the stroke.
     */
    @Override
    public void setAlpha(int alpha) {
        this.drawableState.height = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return this.drawableState;
    }
}
