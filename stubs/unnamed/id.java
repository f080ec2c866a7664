// Stand-in for Tink (com.google.crypto.tink:tink-android) KeysetHandle.Builder.KeyIdStrategy and Compose runtime/UI constants (t is Composer.Empty, H the structural equality policy, f, l and o alignments), under their obfuscated name.
package unnamed;

public final class id {
    public static final id B = new id();
    public static final ClientMode H = ClientMode.POLICY;
    public static final Object t = ClientMode.EMPTY;
    public static final Object f = new Object();
    public static final Object l = new Object();
    public static final h90 o = new h90();
}
