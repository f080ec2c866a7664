// Stand-in for a Jetpack Compose slot scope (androidx.compose), under a plain name.
package unnamed;

public class SlotContent {
}
