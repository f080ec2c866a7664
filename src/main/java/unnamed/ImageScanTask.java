package unnamed;

import com.gallery.imageselector.ImageSelectorActivity;

/**
 * Scans the device images for an image selector; the folders found are stored on the activity.
 */
public final class ImageScanTask {
    public ImageSelectorActivity activity;
}
