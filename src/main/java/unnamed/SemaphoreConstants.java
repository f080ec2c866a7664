/*
 * Holds a spin-cycle limit and a segment size, both read through SystemPropUtils.readInt from
 * kotlinx.coroutines semaphore property keys. Also holds four NamedMarker constants named PERMIT,
 * TAKEN, BROKEN and CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemPropUtils.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedMarker PERMIT = new NamedMarker("PERMIT", 8);
    public static final NamedMarker TAKEN = new NamedMarker("TAKEN", 8);
    public static final NamedMarker BROKEN = new NamedMarker("BROKEN", 8);
    public static final NamedMarker CANCELLED = new NamedMarker("CANCELLED", 8);
    public static final int SEGMENT_SIZE = SystemPropUtils.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
