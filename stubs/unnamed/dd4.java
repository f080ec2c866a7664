// Stand-in for AOSP Launcher3's LogDecelerateInterpolator under its obfuscated name.
package unnamed;

import android.animation.TimeInterpolator;

public final class dd4 implements TimeInterpolator {
    public final int base;

    public dd4(int base) {
        this.base = base;
    }

    @Override
    public float getInterpolation(float t) {
        return t == 1.0F ? 1.0F : (float) ((1.0 - Math.pow(base, -t)) / (1.0 - 1.0 / base));
    }
}
