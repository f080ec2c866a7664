// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), ViewDataBinding under a plain name.
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

public abstract class LazyViewAttacher extends vz7 {
    public static final String[] MAPPERS = {
            "com.jallevia.launcher.DataBinderMapperImpl",
            "com.welrovan.theme.DataBinderMapperImpl",
            "com.welrovan.toolboxlib.DataBinderMapperImpl",
            "com.example.search.DataBinderMapperImpl",
            "com.dalnorio.lib.framewidget.DataBinderMapperImpl",
            "com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl"
    };
    public static final ReferenceQueue pendingQueue = new ReferenceQueue();
    public static final WeakHashMap<View, LazyViewAttacher> waiting = new WeakHashMap<>();
    public static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            LazyViewAttacher binding = waiting.remove(v);
            if (binding != null) {
                binding.processPending();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    public final View root;
    public final View view;
    public final Object component;
    public boolean scheduled;
    public final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (LazyViewAttacher.this) {
                scheduled = false;
            }
            if (view.isAttachedToWindow()) {
                processPending();
            } else {
                view.removeOnAttachStateChangeListener(attachListener);
                waiting.put(view, LazyViewAttacher.this);
                view.addOnAttachStateChangeListener(attachListener);
            }
        }
    };

    public LazyViewAttacher(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
        this.root = root;
        this.view = root;
        this.component = component;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    @Override
    public void n0() {
        executeBindings();
    }

    @Override
    public boolean q0() {
        return hasPendingBindings();
    }

    /**
     * This only requests a rebind; in ViewDataBinding invalidateAll is abstract, and generated
     * bindings first mark every binding dirty.
     */
    public void invalidateAll() {
        requestRebind();
    }

    public void requestRebind() {
        synchronized (this) {
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        // This stub posts the rebind to the root view's Handler queue, while ViewDataBinding posts
        // it as a Choreographer frame callback.
        this.root.post(this.rebind);
    }

    public void processPending() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void executePendingBindings() {
        processPending();
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * Slot 0 is the root; a view whose id the map lists goes to the slot the map gives it.
     */
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        // This matches views by id alone and ignores includes, while ViewDataBinding's mapBindings
        // also reads the layout/ and binding_ tags and fills slots for included layouts.
        Object[] bindings = new Object[count];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    public static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = viewsWithIds.get(view.getId(), -1);
        if (index > 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Inflates the layout and asks each module's generated mapper for its binding.
     */
    public static LazyViewAttacher inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        for (String name : MAPPERS) {
            try {
                Object mapper = Class.forName(name).getDeclaredConstructor().newInstance();
                Object binding = mapper.getClass().getMethod("getDataBinder", View.class, int.class).invoke(mapper, view, layoutId);
                if (binding != null) {
                    return (LazyViewAttacher) binding;
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
            }
        }
        return null;
    }
}
