/*
 * Contract for a drawable layer. It exposes position and size, scale, rotation, pivot,
 * translation, elevation, alpha, matrix, outline, clipping, blend mode, layer type, and visibility
 * and enabled flags, plus calls to configure, draw, invalidate, show, hide and reset the layer.
 * configure receives a canvas holder, a clip path and a draw callback, and setBounds takes all
 * four edges together and reports a boolean result.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderLayer {

    void configure(CanvasHolder delegate, ClipPath textView, DrawCallback image);

    float getDepth();

    int getRight();

    void setRight(int type);

    void setScaleX(float renderNode);

    void setScaleY(float renderNode);

    void setElevation(float renderNode);

    void setRotation(float renderNode);

    void setRotationX(float renderNode);

    void setPivotX(float canvas);

    void setPivotY(float renderNode);

    void setTranslationX(float source);

    void setTranslationY(float source);

    void setTop(int top);

    void setLeft(int left);

    float getAlpha();

    void setAlpha(float rotationZ);

    void setMatrix(Matrix matrix);

    void setOutline(Outline layer);

    void setClipped(boolean color);

    boolean isClipped();

    void setBlendMode(int type);

    int getBlendMode();

    boolean isEnabled();

    void setEnabled(boolean layer);

    boolean isVisible();

    boolean isHardwareAccelerated();

    int getWidth();

    int getHeight();

    boolean setBounds(int left, int top, int right, int bottom);

    void show();

    void hide();

    void draw(Canvas canvas);

    void invalidate();

    int getBottom();

    void reset();


    int getLayerType();

    void setLayerType(int layerType);
}
