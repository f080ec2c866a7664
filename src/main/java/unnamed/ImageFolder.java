package unnamed;

import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * A folder of pictures on the device: its name and its images.
 */
public final class ImageFolder {
    public String name;
    public ArrayList<Image> images = new ArrayList<>();
}
