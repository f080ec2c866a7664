// Stand-in for Compose UI's ContentDrawScope (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface DrawScope2 extends DrawContext {
    void drawContent();
}
