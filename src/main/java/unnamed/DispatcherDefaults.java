/*
 * Shared defaults: an empty DispatcherRef, and a TaskDispatcher built from 0 and null.
 */
package unnamed;

public final class DispatcherDefaults {
    public static final DispatcherRef DEFAULT = new DispatcherRef() {
    };
    public static final TaskDispatcher defaultDispatcher = new TaskDispatcher(0, null);
}
