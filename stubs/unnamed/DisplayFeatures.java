// Stand-in for Jetpack WindowManager's SidecarAdapter (androidx.window:window); no display features without a sidecar, under a plain name.
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatures {
    public static Object translate(SidecarDisplayFeature feature) {
        return null;
    }
}
