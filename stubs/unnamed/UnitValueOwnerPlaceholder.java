// Stand-in for a Jetpack Compose foundation scope object (androidx.compose.foundation), under a plain name.
package unnamed;

public class UnitValueOwnerPlaceholder {
}
