// Stand-in for Compose UI Measurable (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface MeasurableChild {
}
