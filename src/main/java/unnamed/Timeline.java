/*
 * Describes a value that changes over time until an end time; it can be read at a given time or as
 * a final value.
 */
package unnamed;

public interface Timeline {
    long getEndTime();

    default boolean isAtOrAfter(long time) {
        // Inclusive: a time equal to the end time counts as reached.
        return time >= getEndTime() ? true : false;
    }

    boolean isFinished();

    CallbackPair getState();

    FloatVector getItemAt(long time);


    Object valueAt(long time);

    Object getFinalValue();

}
