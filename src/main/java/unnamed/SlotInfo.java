/*
 * Plain mutable holder of flags, timestamp, payload and item type.
 */
package unnamed;

public final class SlotInfo {
    public int flags;
    public long timestamp;
    public Object payload;
    public int itemType;
}
