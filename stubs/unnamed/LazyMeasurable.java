// Stand-in for Compose foundation's lazy list measured item provider type (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public interface LazyMeasurable {
}
