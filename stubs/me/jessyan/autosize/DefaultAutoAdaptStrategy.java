// Stand-in for AndroidAutoSize (me.jessyan:autosize).
package me.jessyan.autosize;

import android.app.Activity;

public class DefaultAutoAdaptStrategy implements AutoAdaptStrategy {
    /**
     * Adapts nothing, unlike the library.
     */
    public void applyAdapt(Object target, Activity activity) {
    }
}
