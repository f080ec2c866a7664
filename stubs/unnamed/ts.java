// Stand-in for Lottie Utils' per-thread PathMeasure (com.airbnb.android:lottie), obfuscated name.
package unnamed;

import android.graphics.PathMeasure;

public final class ts extends ThreadLocal<Object> {
    public final int kind;

    public ts(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new PathMeasure();
    }
}
