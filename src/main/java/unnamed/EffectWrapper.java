package unnamed;

import android.content.Context;

import com.tortadex.LiveEffectItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.RGBLightItem;

/**
 * Holds the effect built for one item: kind says which effect (11 parallax, 15 and 16 video, 18 the breathing light, 21 the edge light: the canvas one for an RGBLightItem, with its colours and width, else the GL one),
 * and the effect is sized once the surface is known.
 */
public final class EffectWrapper {
    public final Context context;
    public final int kind;
    public final LiveEffectItem item;
    public LiveEffect effect;
    public OverlayRenderer overlay;
    public boolean initialized;

    public EffectWrapper(Context context, int kind, LiveEffectItem item) {
        this.context = context;
        this.kind = kind;
        this.item = item;
        this.effect = kind == 11 ? new ParallaxEffectRenderer() : kind == 15 || kind == 16 ? new VideoEffect() : kind == 18 ? new BreathLightEffect() : kind == 21 ? (item instanceof RGBLightItem ? new RgbLight() : new RgbLightGLRenderer()) : new LiveEffect();
        if (item instanceof BreathLightItem) {
            ((BreathLightEffect) this.effect).setBreathMode(((BreathLightItem) item).mode);
        }
        if (item instanceof RGBLightItem) {
            ((RgbLight) this.effect).applyWidthAndColor(((RGBLightItem) item).borderWidth, ((RGBLightItem) item).color);
            ((RgbLight) this.effect).colors = ((RGBLightItem) item).colors;
        }
    }

    public void init() {
        this.initialized = true;
    }

    public void resize(int width, int height) {
        if (this.effect != null) {
            this.effect.resize(width, height);
        }
    }
}
