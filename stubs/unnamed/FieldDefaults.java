// Stand-in for Compose Material's field defaults (androidx.compose.material3:material3), under a plain name.
package unnamed;

public final class FieldDefaults {
}
