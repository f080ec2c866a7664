// Stand-in for AndroidX Activity (androidx.activity:activity), SystemBarStyle under its obfuscated name.
package unnamed;

public final class x32 {
    public final int lightScrim;
    public final int darkScrim;

    public x32(int lightScrim, int darkScrim) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
    }

    public static x32 a(int lightScrim, int darkScrim) {
        return new x32(lightScrim, darkScrim);
    }
}
