/*
 * Holds what is needed to draw a bitmap as a single textured quad. The constructor reads the
 * bitmap's aspect ratio, fills a texture-coordinate buffer and a vertex-position buffer, uploads
 * the bitmap as one texture and then recycles it. The other fields are plain settings with
 * defaults that the constructor does not read, apart from amplitude. If the bitmap is null, the
 * constructor stops at once: hasBitmap stays false and the buffers and texture ids stay null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class BitmapWarpEffect {
    public static int programCount;
    public static int textureCount;
    public FloatBuffer positionBuffer;
    public FloatBuffer uvBuffer;
    public boolean hasBitmap = false;
    public float amplitude = 0.3f;
    public float aspectRatio;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float offsetX = -0.2f;
    public float offsetY = 0.06f;
    public float minAngle = -20.0f;
    public float maxAngle = 15.0f;
    public final float[] touchPoint = new float[2];
    public int[] textureIds;
    public boolean flipped;
    public int[] reflectTextures;

    public BitmapWarpEffect(Bitmap bitmap) {
        new AccelerateDecelerateInterpolator();
        if (bitmap == null) return;
        // Width over height, cast to float so the division is not integer division. A 300x200
        // bitmap gives 1.5.
        this.aspectRatio = bitmap.getWidth() / (float) bitmap.getHeight();
        this.hasBitmap = true;

        // 32 bytes hold 8 floats, which is 4 vertices with 2 texture coordinates each. The buffer
        // is direct and in native byte order so it can be handed to the graphics API as it is.
        FloatBuffer directFloatBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) directFloatBuffer).position(0);
        directFloatBuffer.put(UNIT_QUAD);
        ((Buffer) directFloatBuffer).position(0);
        this.uvBuffer = directFloatBuffer;

        // 48 bytes hold 12 floats, which is 4 vertices with x, y and z each.
        FloatBuffer directFloatBuffer2 = ByteBuffer.allocateDirect(48).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) directFloatBuffer2).position(0);
        this.positionBuffer = directFloatBuffer2;

        // Half-width and half-height of the quad, grown by amplitude and widened by the aspect
        // ratio. With amplitude 0.3 and aspect 1.5: f = 1.3 * 1.5 = 1.95 and f2 = 1.3.
        float f = (this.amplitude + 1.0f) * this.aspectRatio;
        float f2 = this.amplitude + 1.0f;
        // The vertex order matches UNIT_QUAD pair by pair, so (-f, f2) gets uv (0,0) and (-f, -f2)
        // gets (0,1). Texture v = 0 therefore lands at the top edge.
        directFloatBuffer2.put(new float[]{-f, f2, 0.0f, -f, -f2, 0.0f, f, f2, 0.0f, f, -f2, 0.0f});
        ((Buffer) directFloatBuffer2).position(0);

        this.textureIds = new int[1];
        this.textureIds[0] = BitmapLoader.loadTexture(bitmap);

        // This must come after loadTexture, which still reads the pixels. Callers must not use the
        // bitmap after passing it in.
        bitmap.recycle();
    }

    public static final float[] UNIT_QUAD = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f};
}
