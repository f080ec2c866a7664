package unnamed;

import android.graphics.Canvas;

/**
 * One live wallpaper effect drawn on the GL thread. The renderer gives it the frame interval and
 * the clamped gravity before each draw. The base effect draws nothing and is always ready.
 * Stand-in: the effects that need GL, which nothing here runs (wave, particles, parallax, video and
 * the others that this class or a subclass without a draw of its own stands for), draw nothing. On a
 * canvas, draw(Canvas) draws the effect; only the edge light RgbLight draws there.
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

    public void draw(Canvas canvas) {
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
