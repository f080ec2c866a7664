// Stand-in for AndroidX Palette (androidx.palette:palette), Palette under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PaletteResult {
    public final List swatches;
    public final List colors = new ArrayList();
    public final PaletteSwatch dominantSwatch;

    public PaletteResult(List swatches) {
        this.swatches = swatches;
        PaletteSwatch dominant = null;
        for (Object item : swatches) {
            PaletteSwatch swatch = (PaletteSwatch) item;
            this.colors.add(Integer.valueOf(swatch.rgb));
            if (dominant == null || swatch.population > dominant.population) {
                dominant = swatch;
            }
        }
        this.dominantSwatch = dominant;
    }

    /**
     * The swatch in the target's lightness and saturation ranges that lies closest to its
     * targets, weighted by how many pixels it covers; null when none is in range.
     */
    public PaletteSwatch getSwatchForTarget(SwatchType target) {
        PaletteSwatch best = null;
        float bestScore = -1f;
        int maxPopulation = this.dominantSwatch == null ? 1 : this.dominantSwatch.population;
        for (Object item : this.swatches) {
            PaletteSwatch swatch = (PaletteSwatch) item;
            float s = swatch.hsl[1];
            float l = swatch.hsl[2];
            if (s < target.minSaturation || s > target.maxSaturation || l < target.minLightness || l > target.maxLightness) {
                continue;
            }
            float score = 0.24f * (1f - Math.abs(s - target.targetSaturation))
                    + 0.52f * (1f - Math.abs(l - target.targetLightness))
                    + 0.24f * swatch.population / maxPopulation;
            if (score > bestScore) {
                bestScore = score;
                best = swatch;
            }
        }
        return best;
    }
}
