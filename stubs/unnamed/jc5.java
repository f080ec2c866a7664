// Stand-in for AndroidX Core (androidx.core:core), PaintCompat's holder under its obfuscated name.
package unnamed;

public final class jc5 {
    public static final int a = 0;
}
