/*
 * PathRecorder in which every method it defines, whether for drawing, clipping, transforms or save
 * and restore, throws UnsupportedOperationException without reading its arguments. It keeps no
 * state, so any call on it fails at once.
 */
package unnamed;

public final class UnsupportedCanvas implements PathRecorder {
    /**
     * Even save and restore throw, so a save and restore pair around other work cannot pass as a
     * harmless no-op.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void scale(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws before the array is read, so a null or short matrix ends in the same exception.
     */
    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * The clipOp value is never checked; every value throws the same way.
     */
    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathWrapper path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(Brush image, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * None of the four offset and size values are read before the throw.
     */
    @Override
    public final void drawImageRect(Brush image, long srcOffset, long srcSize, long dstOffset, long dstSize, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long p1, long p2, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPoints(Bounds points, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathWrapper path, WifiStateHolder paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * flush and reset also throw, so cleanup calls on this object fail too rather than doing
     * nothing.
     */
    @Override
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws just as restore does, with no layer stack to unwind.
     */
    @Override
    public final void restoreLayer() {
        throw new UnsupportedOperationException();
    }
}
