package unnamed;

/**
 * The dock's side of its gesture helper: the dock runs the swiped icon's gesture action and
 * blocks long presses during the swipe.
 */
public interface HotseatCallbacks extends GestureCallback {
    @Override
    void onGesture(int gesture);

    @Override
    void disableLongPress();

    @Override
    void enableLongPress();
}
