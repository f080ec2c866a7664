// Stand-in for Jetpack Compose UI AlignmentLine (androidx.compose.ui:ui) under a plain name.
package unnamed;

public class DataHolder2 {
}
