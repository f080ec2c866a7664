/*
 * Callback interface for replaying canvas-style drawing: saving and restoring state, transforms,
 * clips and draw calls. Every draw method takes a WifiStateHolder as its paint, and geometry comes
 * either as separate floats or as single long values.
 */
package unnamed;

/**
 * Receives the steps of a drawn path.
 */
public interface PathRecorder {
    void save();

    void restore();

    void moveTo(float x, float y);

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void close();

    void concat(float[] matrix);

    /**
     * The clip operation is passed as a plain int.
     */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathWrapper path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, WifiStateHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, WifiStateHolder paint);

    /**
     * The centre is passed as one long rather than as two floats.
     */
    void drawCircle(float radius, long center, WifiStateHolder paint);

    void drawImage(Brush image, WifiStateHolder paint);

    /**
     * Source and destination offsets and sizes are each passed as one long.
     */
    void drawImageRect(Brush image, long srcOffset, long srcSize, long dstOffset, long dstSize, WifiStateHolder paint);

    /**
     * Both end points are passed as single long values.
     */
    void drawLine(long p1, long p2, WifiStateHolder paint);

    void drawPoints(Bounds points, WifiStateHolder paint);

    void drawRect(float left, float top, float right, float bottom, WifiStateHolder paint);

    void drawPath(PathWrapper path, WifiStateHolder paint);

    void flush();

    void reset();

    void restoreLayer();
}
