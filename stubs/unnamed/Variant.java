// Stand-in for a Compose Material style variant (androidx.compose.material3:material3), under a plain name.
package unnamed;

public final class Variant {
}
