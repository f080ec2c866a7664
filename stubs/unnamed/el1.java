// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), DataBindingUtil under its obfuscated name; the work is BindingInflater's.
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class el1 {
    public static <T> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return (T) BindingInflater.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T> T c(Activity activity, int layoutId) {
        return (T) BindingInflater.setContentView(activity, layoutId);
    }
}
