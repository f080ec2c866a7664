// Stand-in for Jetpack Compose UI DelegatingIntrinsicMeasurable (androidx.compose.ui:ui), under its plain name.
package unnamed;

public class DelegatingIntrinsicMeasurable {
}
