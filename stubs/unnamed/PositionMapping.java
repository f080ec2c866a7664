// Stand-in for Compose UI's OffsetMapping (androidx.compose.ui:ui-text) under a plain name.
package unnamed;

public interface PositionMapping {
    int toTransformed(int offset);

    int toOriginal(int offset);
}
