/*
 * Declares what one drawing layer exposes: transforms given as float arrays, paint and content
 * binding, drawing, hit testing and visibility checks on long positions, clipping, offset,
 * invalidation and teardown.
 */
package unnamed;

public interface GraphicsBridge {
    void applyInverseTransform(float[] matrix);
    
    void applyTransform(float[] matrix);
    
    void attachPaint(PaintState state);
    
    void bindContent(BinaryFunction content, Action onInvalidate);
    
    void destroy();
    
    void drawLayer(LayerCanvas canvas, LayerGraphics layer);
    
    long hitTest(long position, boolean inverse);
    
    void invalidate();
    
    boolean isVisible(long position);
    
    void release();
    
    void setBackground(long value);
    
    void setClipping(LayerRect rect, boolean clip);
    
    void setOffset(long offset);
}
