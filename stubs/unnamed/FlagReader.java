// Stand-in for the Google Mobile Ads SDK flag reader (com.google.android.gms:play-services-ads); no flag is ever set.
package unnamed;

public final class FlagReader {
    public static Boolean readFlag(FlagSource source) {
        return null;
    }
}
