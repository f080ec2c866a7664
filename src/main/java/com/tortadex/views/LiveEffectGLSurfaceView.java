package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;

public class LiveEffectGLSurfaceView extends android.opengl.GLSurfaceView {
    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
