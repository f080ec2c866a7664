// Stand-in for Compose UI IntrinsicMeasureScope (androidx.compose.ui:ui) under a plain name.
package unnamed;

public interface IntrinsicMeasureContext {
}
