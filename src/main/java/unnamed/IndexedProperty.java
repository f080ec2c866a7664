package unnamed;

import android.util.Property;

import com.jallevia.launcher.BubbleTextView;

/**
 * The animatable badge scale of an icon: setting it redraws the icon.
 */
public final class IndexedProperty extends Property<BubbleTextView, Float> {
    public final int kind;

    public IndexedProperty(Class<Float> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Float get(BubbleTextView view) {
        return view.badgeScale;
    }

    @Override
    public final void set(BubbleTextView view, Float value) {
        view.badgeScale = value;
        view.invalidate();
    }
}
