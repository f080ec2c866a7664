// Stand-in for AppCompat's view inflater factory (androidx.appcompat:appcompat) under its decompiled name; views inflate as the framework builds them.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class LayoutInflaterFactory implements LayoutInflater.Factory2 {
    public final Object cache;

    public LayoutInflaterFactory(Object cache) {
        this.cache = cache;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
