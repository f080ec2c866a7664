/*
 * Extends TextPaint with cached text styling, so brush, color, stroke, shadow and decoration
 * changes reach the paint only when a value differs from the one stored last. Each apply method
 * compares the incoming value with its field, stores it, then sets it on the paint either directly
 * or through a WifiStateHolder delegate that is created on first use. Brush, shader and shaderSize
 * act as one cache: a solid color clears all three, while a shader brush refills them only when
 * the brush or its size changes.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class BrushTextPaint extends TextPaint {
    /**
     * Created on first use by getDelegate; read it through that method, since the field may still
     * be null.
     */
    public WifiStateHolder delegate;
    public int alpha;
    public TextShadow shadow;
    public Brush2 brush;
    public NotificationAccessChecker stroke;
    public PackedSize shaderSize;
    public ValueHolder shader;
    public DecorationFlags textDecoration;

    public final WifiStateHolder getDelegate() {
        WifiStateHolder nativePaintDelegate = delegate;
        if (nativePaintDelegate != null) {
            return nativePaintDelegate;
        }

        // The new delegate is built around this paint and cached, so every later call returns the
        // same instance.
        final WifiStateHolder newDelegate = new WifiStateHolder(this);
        delegate = newDelegate;
        return newDelegate;
    }

    public final void setAlphaValue(int alpha) {
        // Skips the delegate when the value equals the last one stored; the field starts at 0.
        if (alpha == this.alpha) {
            return;
        }
        getDelegate().setAlpha(alpha);
        this.alpha = alpha;
    }

    public final void applyBrush(Brush2 ownBrush, long size, float alpha) {
        Shader nativeShader = null;
        // A null brush clears the cached shader state and the paint's shader.
        if (ownBrush == null) {
            shader = null;
            brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }
        // A solid color source gets the requested alpha and goes through applyColor, which also
        // drops any shader.
        if (ownBrush instanceof LayerSource) {
            applyColor(ColorSpec.withAlpha(((LayerSource) ownBrush).color, alpha));
        } else if (ownBrush instanceof BrushValue) {
            // The shader is rebuilt only when the brush or the size differs from the cached pair;
            // with the same brush and size the existing shader is reused.
            boolean shouldUpdateShader = true;
            if (ColorUtils.areEqual(this.brush, ownBrush)) {
                PackedSize currentSize = this.shaderSize;
                if (currentSize == null ? false : PackedSize.areEqual(currentSize.value, size)) {
                    shouldUpdateShader = false;
                }
            }
            if (shouldUpdateShader) {
                // the packed value marks an unspecified size
                if (size != 9205357640488583168L) {
                    this.brush = ownBrush;
                    this.shaderSize = new PackedSize(size);
                    this.shader = BackgroundUtils.deriveState(new BrushShaderProvider(ownBrush, size));
                }
            }
            // Whether rebuilt or not, the cached shader, or null when none is cached, is set
            // through the delegate and the alpha is then applied. Brush types other than these two
            // leave the paint unchanged.
            final WifiStateHolder delegate = getDelegate();
            ValueHolder shader1 = shader;
            if (shader1 != null) {
                nativeShader = (Shader) shader1.getValue();
            }
            delegate.setShader(nativeShader);
            ScopeFactory.applyAlpha(this, alpha);
        }
    }

    public final void applyColor(long color) {
        // Any color other than 16L replaces the current one and clears the brush cache, so a later
        // applyBrush with the same shader brush rebuilds its shader.
        if (color != 16L) {
            setColor(PrimeHelper.toArgb(color));
            brush = null;
            shader = null;
            shaderSize = null;
            setShader(null);
        }
    }

    public final void applyStroke(NotificationAccessChecker value) {
        if (value == null || ColorUtils.areEqual(stroke, value)) {
            return;
        }
        stroke = value;
        // The default instance means plain fill; a StrokeStyle sets stroke style, width, miter,
        // join and cap and clears any path effect, and any other type is only recorded.
        if (value.equals(DefaultInstanceHolder.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (value instanceof StrokeStyle) {
            getDelegate().setStyle(1);
            getDelegate().setStrokeWidth(((StrokeStyle) value).width);
            ((Paint) getDelegate().paint).setStrokeMiter(((StrokeStyle) value).miter);
            getDelegate().setStrokeJoin(((StrokeStyle) value).join);
            getDelegate().setStrokeCap(((StrokeStyle) value).cap);
            ((Paint) getDelegate().paint).setPathEffect(null);
        }
    }

    public final void applyShadow(TextShadow value) {
        if (value == null || ColorUtils.areEqual(shadow, value)) {
            return;
        }
        shadow = value;
        if (value.equals(TextShadow.NONE)) {
            clearShadowLayer();
        } else {
            // A zero blur radius becomes Float.MIN_VALUE because Paint.setShadowLayer removes the
            // shadow when the radius is 0, which would drop a sharp, unblurred shadow.
            float f = shadow.blurRadius;
            setShadowLayer(
                    f == 0.0f ? Float.MIN_VALUE : f,
                    OffsetValue.getX(shadow.offset),
                    OffsetValue.getY(shadow.offset),
                    PrimeHelper.toArgb(shadow.color));
        }
    }

    public final void applyTextDecoration(DecorationFlags value) {
        if (value == null || ColorUtils.areEqual(textDecoration, value)) {
            return;
        }
        textDecoration = value;
        // Bit 0 of the mask turns on underline and bit 1 strike-through; for example mask 3 sets
        // both and mask 2 only strike-through.
        setUnderlineText((value.mask | 1) == value.mask);
        setStrikeThruText((textDecoration.mask | 2) == textDecoration.mask);
    }

    public BrushTextPaint(int flags) {
        super(flags);
    }
}
