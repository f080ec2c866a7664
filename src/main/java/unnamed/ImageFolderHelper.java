/*
 * Groups images into folders by the name of their parent directory, keeping first-seen order. An
 * "All" folder holding every image comes first.
 */
package unnamed;

import android.content.Context;
import com.gallery.imageselector.entry.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ImageFolderHelper {

    public static ArrayList groupByFolder(Context context, ArrayList<Image> images, boolean videos) {
        LinkedHashMap<String, ImageFolder> byName = new LinkedHashMap<>();
        ImageFolder all = new ImageFolder();
        all.name = "All";
        all.images.addAll(images);
        // "All" sits under the empty key. An image with no path or no parent also gets the empty
        // name, so it maps to "All" and is not added twice.
        byName.put("", all);
        for (Image image : images) {
            File parent = image.path == null ? null : new File(image.path).getParentFile();
            // Only the directory's name is used, so two directories with the same name in
            // different places merge into one folder.
            String folderName = parent == null ? "" : parent.getName();
            ImageFolder folder = byName.get(folderName);
            if (folder == null) {
                folder = new ImageFolder();
                folder.name = folderName;
                byName.put(folderName, folder);
            }
            if (folder != all) {
                folder.images.add(image);
            }
        }
        return new ArrayList<>(byName.values());
    }
}
