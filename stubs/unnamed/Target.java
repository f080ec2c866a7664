// Stand-in for Compose UI's MeasureResult (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface Target {
    int getWidth();

    int getHeight();

    void placeChildren();
}
