// Stand-in for Lottie Utils' per-thread point buffer (com.airbnb.android:lottie), obfuscated name: kind is its length.
package unnamed;

public final class pb extends ThreadLocal<Object> {
    public final int kind;

    public pb(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new float[this.kind];
    }
}
