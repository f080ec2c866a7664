/*
 * Lists the files in the asset folder named by the theme file name and keeps their base names in
 * iconNames, with the last extension stripped. It then marks the loader ready. applyShape builds
 * shapePath from the shape item's path source and raises the first shape flag. The constructor
 * keeps only componentAsKey.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import java.io.IOException;
import java.util.HashSet;

public class AssetIconLoader {
    public static final Rect iconBounds = new Rect();
    public final boolean componentAsKey;
    public final HashSet<String> iconNames = new HashSet<>();
    public float iconScale = 1.0F;
    public int iconOffset;
    public float scale = 1.0F;
    public boolean shapeEnabled;
    public final boolean[] shapeFlags = new boolean[1];
    public Path shapePath;
    public boolean ready;

    public AssetIconLoader(Context context, boolean componentAsKey) {
        this.componentAsKey = componentAsKey;
    }

    public void load(Context context, String themeFileName) {
        // Cleared first, so a null or empty name, or a failed listing, leaves the set empty rather
        // than holding the previous theme's names.
        this.iconNames.clear();
        if (themeFileName != null && !themeFileName.isEmpty()) {
            try {
                String[] names = context.getAssets().list(themeFileName);
                if (names != null) {
                    for (String name : names) {
                        // dot > 0 strips only a real extension. "icon.png" becomes "icon",
                        // "a.b.png" becomes "a.b", and ".hidden" stays whole. The set merges
                        // "icon.png" and "icon.webp" into one entry.
                        int dot = name.lastIndexOf('.');
                        this.iconNames.add(dot > 0 ? name.substring(0, dot) : name);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Set even when the name was empty or the listing failed.
        this.ready = true;
    }

    public void applyShape(ShapeItem shape) {
        this.shapePath = shape.pathSource.createPath();
        this.shapeFlags[0] = true;
    }
}
