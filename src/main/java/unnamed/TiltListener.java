/*
 * Keeps a reference to the TiltSensorTracker it was created for.
 */
package unnamed;

public final class TiltListener {
    public final TiltSensorTracker tracker;

    public TiltListener(TiltSensorTracker tracker) {
        this.tracker = tracker;
    }
}
