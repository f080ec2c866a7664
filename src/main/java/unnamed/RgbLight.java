package unnamed;

public class RgbLight {
    public boolean enabled = true;
    public boolean needsRedraw;

    public void refresh() {
        this.needsRedraw = true;
    }
}
