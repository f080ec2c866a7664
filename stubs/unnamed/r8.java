// Stand-in for Lottie Utils' per-thread Path (com.airbnb.android:lottie), obfuscated name.
package unnamed;

import android.graphics.Path;

public final class r8 extends ThreadLocal<Object> {
    public final int kind;

    public r8(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Path();
    }
}
