/*
 * Collects transform animations, wrapping each one in a DelegateHolder as it is added, next to a
 * weak reference to a view.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class StateAnimatorList {
    public final ArrayList<DelegateHolder> entries = new ArrayList<>();
    public WeakReference viewRef;

    public void add(TransformAnimation animation) {
        this.entries.add(new DelegateHolder(animation));
    }
}
