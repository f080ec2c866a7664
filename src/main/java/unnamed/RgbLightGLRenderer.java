package unnamed;

/**
 * Settings of the GL edge light. Writers change them under the renderer's lock and set dirty, so
 * the GL thread takes them up on its next frame. Stand-in: it needs GL, which nothing here runs,
 * and draws nothing.
 */
public class RgbLightGLRenderer extends LiveEffect {
    public int brightness;
    public int colorValue;
    public int speed;
    public int size;
    public int lightMode;
    public int lightValue;
    public int[] colors;
    public boolean dirty;

    public synchronized void applyEffect(int speed, int size) {
        this.speed = speed;
        this.size = size;
        this.dirty = true;
    }

    public synchronized void setColors(int[] colors) {
        this.colors = colors;
        this.dirty = true;
    }

    public synchronized void updateLight(int lightMode, int lightValue) {
        this.lightMode = lightMode;
        this.lightValue = lightValue;
        this.dirty = true;
    }
}
