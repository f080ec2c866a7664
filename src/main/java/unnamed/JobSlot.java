/*
 * Holds one job reference in an AtomicReference, empty until set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class JobSlot {
    public final AtomicReference activeJob = new AtomicReference();
}
