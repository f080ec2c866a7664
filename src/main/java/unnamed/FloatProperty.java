package unnamed;

import android.util.Property;

import com.jallevia.launcher.PagedViewIcon;

/**
 * An animatable float of a view, chosen by kind: 2 is the badge progress of a drawer icon, from 0
 * (hidden) to 1 (shown).
 */
public final class FloatProperty extends Property<Object, Float> {
    public final int kind;

    public FloatProperty(Class<Float> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Float get(Object target) {
        return ((PagedViewIcon) target).badgeProgress;
    }

    @Override
    public final void set(Object target, Float value) {
        PagedViewIcon icon = (PagedViewIcon) target;
        icon.badgeProgress = value;
        icon.invalidate();
    }
}
