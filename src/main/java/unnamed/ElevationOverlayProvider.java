/*
 * Tints a colour for elevation, using theme attributes read once in the constructor.
 * compositeOverlay changes a colour only when overlays are enabled and the colour, made opaque,
 * equals the theme's surface colour. Any other colour is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.model.x.launcher.R;

public final class ElevationOverlayProvider {
    // Alpha applied to the accent overlay colour
    public static final int ROUNDING_ELEVATION = (int) Math.round(5.1d);
    public final int accentOverlayColor;
    public final float displayDensity;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = CollectionUtil.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayEnabled = enabled;
        int overlay = AppsCompatBase.resolveColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayColor = overlay;
        int accent = AppsCompatBase.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.accentOverlayColor = accent;
        this.surfaceColor = AppsCompatBase.resolveColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(float elevation, int color) {
        float overlayAlpha;
        if (this.overlayEnabled && ContrastUtils.withAlpha(color, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // Overlay alpha grows with the log of elevation in dp. For elevation 8 px at
                // density 2, log1p(4) ≈ 1.609, which gives (1.609*4.5+2)/100 ≈ 0.092. The alpha is
                // capped at 1, and it is 0 when elevation or density is zero or negative.
                overlayAlpha = Math.min(((((float) Math.log1p(elevation / density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
            } else {
                overlayAlpha = 0.0f;
            }
            int alpha = Color.alpha(color);
            int blended = AppsCompatBase.layerColors(overlayAlpha, ContrastUtils.withAlpha(color, 255), this.overlayColor);
            // The accent colour is layered on top only when some overlay was applied and an accent
            // is set. The input's original alpha is put back on the result.
            if (overlayAlpha > 0.0f && this.accentOverlayColor != 0) {
                blended = ContrastUtils.compositeColors(ContrastUtils.withAlpha(this.accentOverlayColor, ROUNDING_ELEVATION), blended);
            }
            return ContrastUtils.withAlpha(blended, alpha);
        }
        return color;
    }
}
