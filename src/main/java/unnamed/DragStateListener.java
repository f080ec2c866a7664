/*
 * Told by the drag controller when a drag starts, with its source and info, and again when it
 * ends.
 */
package unnamed;

public interface DragStateListener {
    void onDragStart(ViewCallback source, Object info);

    void onDragEnd();
}
