// Stand-in for the image cropper's HandleHelper (com.edmodo:cropper) under a plain name.
package unnamed;

import android.graphics.Rect;

public abstract class CropHandler {
    public final CropEdge horizontalEdge;
    public final CropEdge verticalEdge;

    public CropHandler(CropEdge horizontalEdge, CropEdge verticalEdge) {
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    public abstract void moveTo(float x, float y, Rect bounds, float snapRadius);

    public abstract void moveToWithRatio(float x, float y, float aspectRatio, float snapRadius, Rect bounds);
}
