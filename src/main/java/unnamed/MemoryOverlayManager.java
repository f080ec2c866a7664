/*
 * A singleton reached through INSTANCE that declares no other state or behavior.
 */
package unnamed;

public final class MemoryOverlayManager {
    public static final MemoryOverlayManager INSTANCE = new MemoryOverlayManager();
}
