/*
 * Immutable triple of hue, chroma and tone floats, fixed at construction.
 */
package unnamed;

public final class SeedColor {
    public final float hue;
    public final float chroma;
    public final float tone;

    public SeedColor(float hue, float chroma, float tone) {
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
    }
}
