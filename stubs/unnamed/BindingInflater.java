// Stand-in for AndroidX Data Binding DataBindingUtil (androidx.databinding:databinding-runtime).
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class BindingInflater {
    public static final BindingInflater instance = new BindingInflater();
    public static final BindingInflater INSTANCE = instance;
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * With attachToParent set, only the last child is bound, while DataBindingUtil binds every
     * child the layout added and passes them as an array when there are several.
     */
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(view, layoutId);
    }

    public static <T> T inflate(ViewGroup root, int layoutId) {
        return (T) bind(root, layoutId);
    }

    public static <T> T inflate(Activity activity, int layoutId) {
        return setContentView(activity, layoutId);
    }

    /**
     * Only the last content child is bound, while DataBindingUtil passes all of them.
     */
    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return (T) bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static vz7 bind(View view, int layoutId) {
        ArrayList<cl1> mappers = new ArrayList<>();
        HashSet<Class<?>> seen = new HashSet<>();
        mappers.add(mapper);
        for (int i = 0; i < mappers.size(); i++) {
            cl1 current = mappers.get(i);
            if (!seen.add(current.getClass())) {
                continue;
            }
            vz7 binding = current.c(view, layoutId);
            if (binding != null) {
                return binding;
            }
            for (Object dependency : current.a()) {
                mappers.add((cl1) dependency);
            }
        }
        return null;
    }

    public <T> T getBinding(View view, int layoutId) {
        return (T) bind(view, layoutId);
    }
}
