/*
 * An abstract data-binding holder that exposes, as final fields, the recycler view, linear layout,
 * image view, image button and frame layout given to its constructor. It passes the root view and
 * binding component to its superclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemHolder extends ViewDataBinding {
    /**
     * Constant 0, assigned in the static block below rather than where it is declared.
     */
    public static final int VIEW_TYPE_DEFAULT;
    public final RecyclerView recyclerView;
    public final LinearLayout container;
    public final ImageView colorView;
    public final ImageButton button;
    public final FrameLayout frame;

    public BaseItemHolder(BindingComponent bindingComponent, View view, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView, ImageButton imageButton, FrameLayout frameLayout) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.container = linearLayout;
        this.colorView = imageView;
        this.button = imageButton;
        this.frame = frameLayout;
    }

    static {
        VIEW_TYPE_DEFAULT = 0;
    }
}
