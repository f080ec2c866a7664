// Stand-in for Media3's C constants (androidx.media3:media3-common) under a plain name.
package unnamed;

public final class C {
    public static final String LANGUAGE_UNDETERMINED = "und";
}
