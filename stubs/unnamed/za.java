// Stand-in for Tink (com.google.crypto.tink:tink-android), AesEaxParameters under its obfuscated name.
package unnamed;

public final class za extends xd5 {
    public final int a;
    public final ya d;

    public za(int keySizeBytes, ya variant) {
        this.a = keySizeBytes;
        this.d = variant;
    }

    @Override
    public boolean a() {
        return d != ya.e;
    }
}
