/*
 * Thin wrappers over Toast.makeText that only build toasts and never show them. The String variant
 * takes duration before text, and makeText with two ints is the same as makeToast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastFactory {

    public static Toast makeText(Context context, int duration, String text) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
