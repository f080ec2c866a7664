package com.welrovan.live2dndk.pet;

import android.content.Context;
import android.util.AttributeSet;

public class PetsSurfaceView extends android.view.SurfaceView {
    public PetsSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
