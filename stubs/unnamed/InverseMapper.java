// Stand-in for Compose UI text OffsetMapping (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public interface InverseMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
