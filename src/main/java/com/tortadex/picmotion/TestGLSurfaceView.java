/*
 * A GLSurfaceView that adds nothing, passing context and layout attributes straight to its parent.
 */
package com.tortadex.picmotion;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class TestGLSurfaceView extends GLSurfaceView {
    public TestGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
