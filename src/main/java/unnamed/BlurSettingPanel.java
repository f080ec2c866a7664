package unnamed;

/**
 * Settings of an icon's blurred shadow: its offset from the icon, its angle and its size.
 */
public final class BlurSettingPanel {
    public final Blur blur = new Blur();

    public static final class Blur {
        public float offsetX;
        public float offsetY;
        public float angle;
        public float size = 1.0F;

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setSize(float size) {
            this.size = size;
        }
    }

    public Blur getBlur() {
        return this.blur;
    }
}
