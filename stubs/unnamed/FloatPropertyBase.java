// Stand-in for AndroidX DynamicAnimation FloatPropertyCompat (androidx.dynamicanimation:dynamicanimation) under a plain name.
package unnamed;

public abstract class FloatPropertyBase {
    public abstract float getValue(LevelDrawable drawable);

    public abstract void setValue(LevelDrawable drawable, float value);
}
