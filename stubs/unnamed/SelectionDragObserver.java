// Stand-in for Compose foundation's TextDragObserver (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public interface SelectionDragObserver {
    void onDown(long position);

    void onUp();

    void onStart();

    void onStop();

    void onDrag(long delta);

    void onCancel();
}
