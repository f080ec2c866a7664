// Stand-in for Tink (com.google.crypto.tink:tink-android), AesEaxKey under its obfuscated name.
package unnamed;

public final class ua_2 extends gb4 {
    public final Integer a;

    public ua_2(za parameters, cy2 keyBytes, mi0 outputPrefix, Integer idRequirement) {
        this.a = idRequirement;
    }

    @Override
    public Integer h0() {
        return a;
    }
}
