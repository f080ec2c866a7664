package unnamed;

/**
 * One live wallpaper effect drawn on the GL thread. The renderer gives it the frame interval and
 * the clamped gravity before each draw. The base effect draws nothing and is always ready.
 */
public class LiveEffect {
    public float deltaTime;
    public final float[] gravity = new float[3];
    public int width;
    public int height;

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }

    public void destroy() {
        release();
    }

    public int getStatus() {
        return 0;
    }
}
