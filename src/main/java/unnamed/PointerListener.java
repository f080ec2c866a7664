/*
 * Callbacks for the down, move and up phases of a pointer gesture, each receiving the start time;
 * up also reports whether the gesture was canceled.
 */
package unnamed;

public interface PointerListener {
    void onDown(long startTime);

    void onMove(long startTime);

    void onUp(long startTime, boolean canceled);
}
