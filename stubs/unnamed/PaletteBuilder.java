// Stand-in for AndroidX Palette (androidx.palette:palette), Palette.Builder under a plain name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class PaletteBuilder {
    public final Bitmap bitmap;
    public final List filters = new ArrayList();

    public PaletteBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Samples up to 64 by 64 pixels, groups opaque ones by their top five bits per channel, and
     * keeps the 16 most common groups as swatches of their average colour.
     */
    public PaletteResult generate() {
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int stepX = Math.max(1, width / 64);
        int stepY = Math.max(1, height / 64);
        // Counts buckets without median-cut splitting, and generate never reads the filters list,
        // whereas AndroidX Palette's default filter drops near-black and near-white colours.
        HashMap<Integer, long[]> buckets = new HashMap<>();
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                int color = this.bitmap.getPixel(x, y);
                if (Color.alpha(color) < 128) {
                    continue;
                }
                int key = (Color.red(color) >> 3) << 10 | (Color.green(color) >> 3) << 5 | Color.blue(color) >> 3;
                long[] sum = buckets.get(key);
                if (sum == null) {
                    sum = new long[4];
                    buckets.put(key, sum);
                }
                sum[0] += Color.red(color);
                sum[1] += Color.green(color);
                sum[2] += Color.blue(color);
                sum[3]++;
            }
        }
        ArrayList<long[]> sums = new ArrayList<>(buckets.values());
        Collections.sort(sums, new Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Long.compare(b[3], a[3]);
            }
        });
        ArrayList swatches = new ArrayList();
        for (int i = 0; i < sums.size() && i < 16; i++) {
            long[] sum = sums.get(i);
            int rgb = Color.rgb((int) (sum[0] / sum[3]), (int) (sum[1] / sum[3]), (int) (sum[2] / sum[3]));
            swatches.add(new PaletteSwatch(rgb, (int) sum[3]));
        }
        return new PaletteResult(swatches);
    }
}
