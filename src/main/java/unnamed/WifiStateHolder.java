/*
 * Setters turn int and long style codes into calls on the wrapped Paint; each one casts paint back
 * to Paint, so they need the Paint constructor to have been used.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Either the platform paint behind a Compose text paint (paint), or the state of the Wi-Fi switch
 * items of the control panel (items, wifiManager, wifiState).
 */
public final class WifiStateHolder {
    public Object paint;
    public Object items;
    public Object wifiManager;
    public int wifiState;

    public WifiStateHolder(Paint paint) {
        this.paint = paint;
    }

    public final void setAlpha(int alpha) {
        ((Paint) this.paint).setAlpha(alpha);
    }

    public final void setShader(Shader shader) {
        ((Paint) this.paint).setShader(shader);
    }

    /**
     * The unsigned shift keeps the top 32 bits, which hold the ARGB value: 0xFFFF0000_00000000L
     * gives 0xFFFF0000.
     */
    public final void setColor(long color) {
        ((Paint) this.paint).setColor((int) (color >>> 32));
    }

    /**
     * Style 1 is stroke; any other value fills.
     */
    public final void setStyle(int style) {
        ((Paint) this.paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public final void setStrokeWidth(float width) {
        ((Paint) this.paint).setStrokeWidth(width);
    }

    /**
     * Join 1 is round, 2 bevel, any other value miter.
     */
    public final void setStrokeJoin(int join) {
        ((Paint) this.paint).setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /**
     * Cap 1 is round, 2 square, any other value butt.
     */
    public final void setStrokeCap(int cap) {
        ((Paint) this.paint).setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
