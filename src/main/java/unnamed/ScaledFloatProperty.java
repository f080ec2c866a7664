package unnamed;

public final class ScaledFloatProperty extends FloatPropertyBase {
    // The property value is the stored fraction scaled to the 0..10000 range.
    @Override
    public final void setValue(LevelDrawable drawable, float f) {
        // A value of 2500 gives a fraction of 0.25. Invalidating makes the drawable redraw with
        // it.
        drawable.drawState.fraction = f / 10000.0f;
        drawable.invalidateSelf();
    }

    @Override
    public final float getValue(LevelDrawable drawable) {
        return drawable.drawState.fraction * 10000.0f;
    }
}
