/*
 * Subclasses implement handle; onAttached by default only null-checks areNodesFixed through
 * getClass().
 */
package unnamed;

public abstract class Interceptor {
    public static final DefaultCallback DEFAULT_CALLBACK = new DefaultCallback();

    public abstract void handle(InterceptEvent event);

    public void onAttached(AttachScope attachScope, IntSlotState areNodesFixed) {
        areNodesFixed.getClass();
    }
}
