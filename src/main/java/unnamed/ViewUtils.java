/*
 * Holds a platform transition backend and a support backend that is created once by reflection at
 * class load, plus a helper that sets one visibility on every view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils {
    public static final PlatformTransitionImpl INSTANCE = new PlatformTransitionImpl();
    public static final TransitionBackend REFLECTED_INSTANCE = findInstance();

    public static final void setViewsVisibility(int i, ArrayList arrayList) {
        // Throws on a null list; each element must be a View.
        arrayList.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }

    // The support implementation is optional; null when it cannot be created.
    private static TransitionBackend findInstance() {
        try {
            return SupportTransitionImpl.class.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
