// Stand-in for Compose foundation's TextFieldScrollerPosition (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public class ScrollerPosition {
    public final ParcelableSnapshotMutableState orientation = new ParcelableSnapshotMutableState(a95.Vertical);
    public long previousSelection;
    public Float offset = 0.0f;
    public float maximum;
    public float previousCursorStart = Float.NaN;
    public float previousCursorEnd = Float.NaN;

    public void update(a95 orientation, Bounds cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = difference;
        float cursorStart = orientation == a95.Vertical ? cursorRect.top : cursorRect.left;
        float cursorEnd = orientation == a95.Vertical ? cursorRect.bottom : cursorRect.right;
        float current = offset;
        if (cursorStart != previousCursorStart || cursorEnd != previousCursorEnd) {
            float visibleEnd = current + containerSize;
            if (cursorEnd > visibleEnd) {
                current += cursorEnd - visibleEnd;
            } else if (cursorStart < current) {
                current += cursorEnd - cursorStart > containerSize ? cursorEnd - visibleEnd : cursorStart - current;
            }
            previousCursorStart = cursorStart;
            previousCursorEnd = cursorEnd;
        }
        offset = Math.max(0.0f, Math.min(current, difference));
    }
}
