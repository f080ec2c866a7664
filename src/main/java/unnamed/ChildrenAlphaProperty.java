/*
 * Animatable Property that treats the alpha of all of a ViewGroup's direct children as one float.
 * The value is kept in a view tag so that get can read back what set last wrote.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.model.x.launcher.R;

public final class ChildrenAlphaProperty extends Property
{
    public static final ChildrenAlphaProperty CHILDREN_ALPHA;

    static {
        CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");
    }

    public ChildrenAlphaProperty(final Class type, final String name) {
        super(type, name);
    }

    @Override
    public final Object get(final Object o) {
        // A ViewGroup that has never been set through this property has no tag, so it reads as
        // fully opaque, 1.0.
        final Float n = (Float)((ViewGroup)o).getTag(R.id.mtrl_internal_children_alpha_tag);
        if (n != null) {
            return n;
        }
        return 1.0f;
    }

    @Override
    public final void set(final Object o, final Object o2) {
        final ViewGroup viewGroup = (ViewGroup)o;
        final Float n = (Float)o2;
        // Unboxing requires o2 to be a non-null Float, or a NullPointerException is thrown.
        final float alpha = n;
        // The tag is written before the children change, so get returns this value even if a
        // child's alpha is later changed some other way.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, n);
        // Each direct child's alpha is replaced, not multiplied. Grandchildren are left alone, and
        // children added later keep their own alpha.
        for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; ++i) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
