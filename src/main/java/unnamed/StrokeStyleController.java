/*
 * Mutable stroke settings: one Style holding a width and a nested Fill whose opacity starts at 1.
 * The getters return the same objects each time, so callers change them in place.
 */
package unnamed;

public class StrokeStyleController {
    public final Style style = new Style();

    public static final class Style {
        public final Fill fill = new Fill();
        public float width;

        public void setWidth(float width) {
            this.width = width;
        }

        public Fill getFill() {
            return this.fill;
        }
    }

    public static final class Fill {
        public float opacity = 1.0f;

        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }
    }

    public Style getStyle() {
        return this.style;
    }
}
