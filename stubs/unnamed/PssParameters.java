// Stand-in for Tink's RsaSsaPssParameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

import java.math.BigInteger;

public final class PssParameters extends ItemInfo2 {
    public final int modulusSizeBits;
    public final BigInteger publicExponent;

    public PssParameters(int modulusSizeBits, BigInteger publicExponent, Object variant) {
        this.modulusSizeBits = modulusSizeBits;
        this.publicExponent = publicExponent;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return this.variant != PrefixType.RAW;
    }
}
