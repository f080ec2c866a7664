/*
 * Process-wide singleton that keeps an optional HolderState in an AtomicReference; get returns the
 * stored state, or a shared default while none is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

    public static final ReferenceHolder INSTANCE = new ReferenceHolder();
    public static final HolderState DEFAULT_STATE = new HolderState();
    public final AtomicReference<HolderState> reference = new AtomicReference<>();

    public final HolderState get() {
        HolderState state = this.reference.get();
        // Falling back to DEFAULT_STATE means callers never receive null.
        return state != null ? state : DEFAULT_STATE;
    }
}
