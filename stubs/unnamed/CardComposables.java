// Stand-in for Jetpack Compose Material 3 Card (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class CardComposables {
    public static void Card(Object modifier, Object shape, Object content, Object composer, int changed) {
    }
}
