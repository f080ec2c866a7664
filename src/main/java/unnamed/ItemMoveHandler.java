package unnamed;

/**
 * Told when a list item is dragged onto another (tryAcquire, false refuses the move) or swiped
 * away (calculateDayDifference).
 */
public interface ItemMoveHandler {
    boolean tryAcquire(androidx.recyclerview.widget.o viewHolder, androidx.recyclerview.widget.o targetHolder);

    void calculateDayDifference(androidx.recyclerview.widget.o viewHolder);
}
