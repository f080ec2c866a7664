package unnamed;

public class RgbLight extends LiveEffect {
    public boolean enabled = true;
    public int lightStyle;
    public int borderWidth;
    public int color;
    public int speed;
    public int topRadius;
    public int bottomRadius;
    public boolean needsRedraw;

    public void setLightStyle(int lightStyle) {
        this.lightStyle = lightStyle;
        refresh();
    }

    public void applyWidthAndColor(int borderWidth, int color) {
        this.borderWidth = borderWidth;
        this.color = color;
        refresh();
    }

    public void setRadius(int topRadius, int bottomRadius) {
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
        refresh();
    }

    public void refresh() {
        this.needsRedraw = true;
    }
}
