// Stand-in for AndroidX Palette (androidx.palette:palette), Target under a plain name.
package unnamed;

/**
 * Unlike Palette's Target, this enum keeps no importance weights or exclusive flag, only the
 * lightness and saturation bounds.
 */
public enum SwatchType {
    LIGHT_VIBRANT(0.55f, 0.74f, 1f, 0.35f, 1f, 1f),
    VIBRANT(0.3f, 0.5f, 0.7f, 0.35f, 1f, 1f),
    DARK_VIBRANT(0f, 0.26f, 0.45f, 0.35f, 1f, 1f),
    LIGHT_MUTED(0.55f, 0.74f, 1f, 0f, 0.3f, 0.4f),
    MUTED(0.3f, 0.5f, 0.7f, 0f, 0.3f, 0.4f),
    DARK_MUTED(0f, 0.26f, 0.45f, 0f, 0.3f, 0.4f);

    public final float minLightness;
    public final float targetLightness;
    public final float maxLightness;
    public final float minSaturation;
    public final float targetSaturation;
    public final float maxSaturation;

    SwatchType(float minLightness, float targetLightness, float maxLightness, float minSaturation, float targetSaturation, float maxSaturation) {
        this.minLightness = minLightness;
        this.targetLightness = targetLightness;
        this.maxLightness = maxLightness;
        this.minSaturation = minSaturation;
        this.targetSaturation = targetSaturation;
        this.maxSaturation = maxSaturation;
    }
}
