/*
 * Hosts a LiveEffectRenderer on an OpenGL ES 2.0 surface and forwards item and lifecycle changes
 * to it. setLiveEffectItems hands the renderer a new item list and marks it for rebuilding. The
 * typed getters search the renderer's current effects for the first instance of a given class.
 * onPause and onResume must be relayed from the owning screen so that the GL thread and the
 * renderer pause and resume together.
 */
package com.tortadex.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

import unnamed.BreathLightEffect;
import unnamed.EffectWrapper;
import unnamed.LiveEffectRenderer;
import unnamed.RgbLight;
import unnamed.RgbLightGLRenderer;
import unnamed.SimpleOrdinaryClock;

public class LiveEffectGLSurfaceView extends GLSurfaceView {
    public final LiveEffectRenderer renderer;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView needs the client version set before setRenderer, so this call has to stay
        // above it.
        setEGLContextClientVersion(2);
        this.renderer = new LiveEffectRenderer(context);
        setRenderer(this.renderer);
    }

    public void setLiveEffectItems(ArrayList<LiveEffectItem> items) {
        this.renderer.items = items;
        // Only the list reference and the rebuild flag change here; requestRender asks for a frame
        // so the change can be picked up.
        this.renderer.needsRebuild = true;
        requestRender();
    }

    /**
     * Returns the first wrapped effect, in list order, that is an instance of type, or null when
     * the effects list is null or holds no match; every element is cast to EffectWrapper, so any
     * other element type throws ClassCastException.
     */
    public Object findEffect(Class<?> type) {
        ArrayList effects = this.renderer.effects;
        if (effects == null) {
            return null;
        }
        for (Object wrapper : effects) {
            Object effect = ((EffectWrapper) wrapper).effect;
            if (type.isInstance(effect)) {
                return effect;
            }
        }
        return null;
    }

    public SimpleOrdinaryClock getSimpleOrdinaryClock() {
        return (SimpleOrdinaryClock) findEffect(SimpleOrdinaryClock.class);
    }

    public BreathLightEffect getBreathLight() {
        return (BreathLightEffect) findEffect(BreathLightEffect.class);
    }

    public RgbLight getRGBLight() {
        return (RgbLight) findEffect(RgbLight.class);
    }

    public RgbLightGLRenderer getRGBLightGL() {
        return (RgbLightGLRenderer) findEffect(RgbLightGLRenderer.class);
    }

    public void release() {
        this.renderer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.renderer.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.renderer.onResume();
    }
}
