// Stand-in for a Jetpack Compose UI semantics node input (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class ConverterInput {
}
