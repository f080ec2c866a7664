// Stand-in for Tink's EllipticCurves.CurveType (com.google.crypto:tink), under a plain name.
package unnamed;

public enum CurveType {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
