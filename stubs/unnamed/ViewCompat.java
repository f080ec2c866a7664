// Stand-in for AndroidX Core (androidx.core:core), ViewCompat under a plain name; the maps are lz7's.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap VIEW_MAP = lz7.a;
    public static final WeakHashMap sViewMap = lz7.a;
    public static final WeakHashMap viewMap = lz7.a;

    /**
     * Passes a fixed defStyleRes of 0, where AndroidX takes it as an argument.
     */
    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void setWindowInsetsAnimationCallback(View view, Object callback) {
        view.setWindowInsetsAnimationCallback(callback instanceof WindowInsetsAnimation.Callback ? (WindowInsetsAnimation.Callback) callback : null);
    }
}
