// Stand-in for Compose Material3 CardDefaults.cardColors (androidx.compose.material3), under a plain name.
package unnamed;

public final class CardColorDefaults {
    public static CardColorDefaults colors(long containerColor, ComposerScope composer, int changed) {
        return new CardColorDefaults();
    }
}
