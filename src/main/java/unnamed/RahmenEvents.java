/*
 * Holds a single int constant, 1, for update events.
 */
package unnamed;

public final class RahmenEvents {
    public static final int UPDATE_EVENT_CODE = 1;
}
