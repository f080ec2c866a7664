// Stand-in for Compose UI graphics' DrawScope drawing calls (androidx.compose.ui:ui-graphics), under a plain name: no canvas is attached, so nothing is drawn.
package unnamed;

public interface DrawContext {
    long getSize();

    static void drawOutline(DrawContext scope, Object outline, Object brush, float alpha, Object style, int defaults) {
    }

    static void drawRect(DrawContext scope, Brush2 brush, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    static void drawLayer(DrawContext scope, long color, float radius, long center, int defaults) {
    }

    static void drawBackground(DrawContext scope, long color, long size, int defaults) {
    }

    static void drawBitmap(DrawContext scope, Brush image, long srcSize, long dstOffset, long dstSize, float alpha, Object style, int filterQuality, int defaults) {
    }
}
