// Stand-in for AndroidAutoSize (me.jessyan:autosize).
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    public static void cancelAdapt(Activity activity) {
    }
}
