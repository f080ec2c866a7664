package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Cuts app icons to the selected icon shape. Bitmaps in shapedBitmaps are already shaped and are
 * returned as they are; packages in excludedPackages keep their own icons.
 */
public class IconShaper {
    public static final HashMap shapedBitmaps = new HashMap();
    public static final HashSet excludedPackages = new HashSet();
    public static Object shapeConfig;

    public Bitmap createShapedIcon(String packageName, String className, Bitmap icon, ShapeItem shape, ImageOptions options, float scale, int flags) {
        if (icon == null || shape == null || shapedBitmaps.containsKey(icon) || excludedPackages.contains(packageName)) {
            return icon;
        }
        IconBitmapInfo[] infos = new IconBitmapInfo[1];
        measureIcon(icon, infos);
        IconBitmapInfo info = infos[0];
        info.scale *= scale;
        info.flags = flags;
        Bitmap shaped = IconUtils.applyShape(shape, icon, shapeConfig, info, 0, options);
        if (shaped == null) {
            return icon;
        }
        shapedBitmaps.put(shaped, Boolean.TRUE);
        return shaped;
    }

    /**
     * Puts into infos[0] the scale and offsets that make the bitmap's non-transparent content fill
     * the bitmap and sit at its centre. A fully transparent bitmap keeps scale 1 and no offset.
     */
    public static void measureIcon(Bitmap icon, IconBitmapInfo[] infos) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            icon.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                if ((row[x] >>> 24) > 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            infos[0] = new IconBitmapInfo(1.0f, 0.0f, 0.0f, null, 0);
            return;
        }
        float contentWidth = right - left + 1;
        float contentHeight = bottom - top + 1;
        float scale = Math.min(width / contentWidth, height / contentHeight);
        float offsetX = (width / 2.0f - (left + contentWidth / 2.0f)) / width;
        float offsetY = (height / 2.0f - (top + contentHeight / 2.0f)) / height;
        infos[0] = new IconBitmapInfo(scale, offsetX, offsetY, null, 0);
    }
}
