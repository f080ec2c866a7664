// Stand-in for Material's BottomSheetDialog callback list (com.google.android.material:material internals).
package unnamed;

import java.util.ArrayList;

public final class SheetCallbackList {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public void addCallback(Runnable callback) {
        this.callbacks.add(callback);
    }

    public void dispatch() {
        for (Runnable callback : new ArrayList<>(this.callbacks)) {
            callback.run();
        }
    }
}
