package unnamed;

/**
 * Receives a broadcast that needs no details beyond its arrival.
 */
public interface BroadcastTarget {
    void onBroadcast();
}
