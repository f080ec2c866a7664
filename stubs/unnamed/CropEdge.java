// Stand-in for the image cropper's Edge (com.edmodo:cropper) under a plain name.
package unnamed;

import android.graphics.Rect;

public enum CropEdge {
    LEFT, TOP, RIGHT, BOTTOM;

    public float coordinate;

    public void offset(float distance) {
        coordinate += distance;
    }

    public boolean isOutsideMargin(Rect rect, float margin) {
        switch (this) {
            case LEFT:
                return coordinate - rect.left < margin;
            case TOP:
                return coordinate - rect.top < margin;
            case RIGHT:
                return rect.right - coordinate < margin;
            default:
                return rect.bottom - coordinate < margin;
        }
    }

    public float snapToRect(Rect rect) {
        float old = coordinate;
        switch (this) {
            case LEFT:
                coordinate = rect.left;
                break;
            case TOP:
                coordinate = rect.top;
                break;
            case RIGHT:
                coordinate = rect.right;
                break;
            default:
                coordinate = rect.bottom;
        }
        return coordinate - old;
    }
}
