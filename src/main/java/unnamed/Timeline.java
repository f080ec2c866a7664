package unnamed;

public interface Timeline {
    long getEndTime();

    /**
     * Inclusive: a time equal to getEndTime counts as at or after.
     */
    default boolean isAtOrAfter(long time) {
        boolean result = time >= getEndTime() ? true : false;
        return result;
    }

    boolean isFinished();

    CallbackPair getState();

    FloatVector getItemAt(long time);


    Object valueAt(long time);

    Object getFinalValue();

}
