// Stand-in for Tink's elliptic curve point in Jacobian projective coordinates (com.google.crypto.tink:tink) under its decompiled name.
package unnamed;

import java.math.BigInteger;

public final class ProjectivePoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;

    public ProjectivePoint(BigInteger x, BigInteger y, BigInteger z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
