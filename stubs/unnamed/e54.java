// Stand-in for Tink (com.google.crypto.tink:tink-android), LegacyProtoKey under its obfuscated name.
package unnamed;

public final class e54 extends gb4 {
    public final or5 a;

    public e54(or5 serialization) {
        this.a = serialization;
    }

    @Override
    public Integer h0() {
        return a.f;
    }
}
