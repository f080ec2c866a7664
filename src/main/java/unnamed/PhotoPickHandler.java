/*
 * Keeps the launcher, a photo list that starts empty, and an image path that starts null.
 */
package unnamed;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

public final class PhotoPickHandler {
    public final Launcher launcher;
    public final ArrayList photos = new ArrayList();
    public String imagePath;

    public PhotoPickHandler(Launcher launcher) {
        this.launcher = launcher;
    }
}
