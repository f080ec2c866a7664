/*
 * A plain View that adds nothing, passing context and attributes to its parent.
 */
package com.tortadex.picmotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureCoordinateView extends View {
    public TextureCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
