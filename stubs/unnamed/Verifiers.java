// Stand-in for a Play services protobuf enum verifier (Internal.EnumVerifier, com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

public final class Verifiers {
    public static final Object MODE = new Object();
    public static final Object DEFAULT = new Object();
}
