/*
 * Serves three uses, and which fields mean anything depends on the constructor used. With the
 * store, factory and extras it finds or makes view models: get returns the object stored under a
 * key when it matches the requested class, and otherwise creates one through the factory and
 * stores it. With two views as first and second it acts as an insets listener that pads them. With
 * a count it allocates three parallel arrays of that many rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowInsets;

public final class ContextHolder2 implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public Object layouts;
    public Object indexes;
    public Object layoutIds;
    public PathRecorder recorder;
    public Object handler;
    public long size;
    public Context context;

    /**
     * Keeps kind at 0 and puts the view model store in owner, the factory in first and the extras
     * in second. get casts these three fields back, so the slots must not be swapped.
     */
    public ContextHolder2(ViewModelStore store, ViewModelFactoryProvider factory, CreationExtras extras) {
        this.kind = 0;
        this.owner = store;
        this.first = factory;
        this.second = extras;
    }

    public ContextHolder2(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public ContextHolder2(int count) {
        this(null, null, null, 0);
        // The count constructor creates only the outer arrays; each row stays null until it is
        // filled. For example, count 3 gives three null String[] rows and three null int[] rows in
        // each int table.
        this.layouts = new String[count][];
        this.indexes = new int[count][];
        this.layoutIds = new int[count][];
    }

    public final Object get(ClassRef modelClass, String key) {
        ViewModelStore store = (ViewModelStore) this.owner;
        Object viewModel = store.get(key);
        // A stored object of a different class counts as a miss, just like no object at all, and
        // the code falls through to create a new one.
        if (modelClass.jClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = ((ViewModelFactoryProvider) this.first).create(modelClass.jClass, new CopyableParams((CreationExtras) this.second));
        // put replaces whatever was stored under the key, so a later get with the same key and
        // class returns this instance.
        store.put(key, viewModel);
        return viewModel;
    }

    public final Object getViewModel(ClassInfo modelClass, String key) {
        // The argument is cast to ClassRef, so a ClassInfo that is not also a ClassRef fails here
        // with ClassCastException.
        return get((ClassRef) modelClass, key);
    }

    public final Object getModel(ClassDescriptor modelClass, String key) {
        return get((ClassRef) modelClass, key);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        View bar = (View) this.first;
        View list = (View) this.second;
        // Only the top padding of the bar changes, set to the top system inset; its other three
        // sides keep their current padding.
        bar.setPadding(bar.getPaddingLeft(), insets.getSystemWindowInsetTop(), bar.getPaddingRight(), bar.getPaddingBottom());
        // The list gets the bottom system inset as bottom padding, so its last items can scroll
        // clear of the bottom bar.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), insets.getSystemWindowInsetBottom());
        // The insets are returned unchanged, so child views still receive them.
        return insets;
    }

    public final PathRecorder getRecorder() {
        return this.recorder;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
