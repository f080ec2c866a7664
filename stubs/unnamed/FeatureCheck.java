// Stand-in for a library feature check (answers unavailable), under a plain name.
package unnamed;

public final class FeatureCheck {
    public static boolean isAvailable() {
        return false;
    }
}
