package unnamed;

import java.util.ArrayList;

/**
 * Grid of pickable images. Tapping an image adds it to selectedImages until maxCount is reached
 * (0 or less: no limit) and tells callback.
 */
public final class ImageGridAdapter {
    public final ArrayList selectedImages = new ArrayList();
    public int maxCount;
    public ConfigListener activity;
    public MultiCallbackHolder callback;
}
