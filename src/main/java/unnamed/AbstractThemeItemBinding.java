/*
 * Holds the views of one theme item layout in public final fields, so callers reach each view
 * directly instead of looking it up by id. The constructor stores the sixteen image views, five
 * constraint layouts and four text views it receives and passes the root view and the component up
 * to LazyViewAttacher with flag 0. The class is abstract, so a concrete subclass supplies the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractThemeItemBinding extends LazyViewAttacher {
    /**
     * Flag handed to the superclass constructor; the static initializer sets it to 0.
     */
    public static final int FLAG_NONE;
    public final ImageView imageView0;
    public final ImageView imageView1;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    /**
     * There are five slot layouts, but the constructor takes the fifth one, layoutSlot4, as its
     * last argument, after the four text views, not next to the other layouts.
     */
    public final ConstraintLayout layoutSlot0;
    public final ConstraintLayout layoutSlot1;
    public final ConstraintLayout layoutSlot2;
    public final ConstraintLayout layoutSlot3;
    public final ConstraintLayout layoutSlot4;
    public final TextView textSlot0;
    public final TextView textSlot1;
    public final TextView textSlot2;
    public final TextView textSlot3;

    static {
        FLAG_NONE = 0;
    }

    /**
     * Argument order matters: image views 0 to 15, then the layouts for slots 0 to 3, then text
     * views 0 to 3, and last the layout for slot 4. Swapping two arguments of the same type still
     * compiles but binds the wrong view to the field.
     */
    public AbstractThemeItemBinding(dl1 component, View view, ImageView imgview0, ImageView imgview1, ImageView imgview2, ImageView imgview3, ImageView imgview4, ImageView imgview5, ImageView imgview6, ImageView imgview7, ImageView imgview8, ImageView imgview9, ImageView imgview10, ImageView imgview11, ImageView imgview12, ImageView imgview13, ImageView imgview14, ImageView imgview15, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textview0, TextView textview1, TextView textview2, TextView textview3, ConstraintLayout constraintLayout4) {
        super(FLAG_NONE, view, component);
        this.imageView0 = imgview0;
        this.imageView1 = imgview1;
        this.imageView2 = imgview2;
        this.imageView3 = imgview3;
        this.imageView4 = imgview4;
        this.imageView5 = imgview5;
        this.imageView6 = imgview6;
        this.imageView7 = imgview7;
        this.imageView8 = imgview8;
        this.imageView9 = imgview9;
        this.imageView10 = imgview10;
        this.imageView11 = imgview11;
        this.imageView12 = imgview12;
        this.imageView13 = imgview13;
        this.imageView14 = imgview14;
        this.imageView15 = imgview15;
        this.layoutSlot0 = constraintLayout;
        this.layoutSlot1 = constraintLayout1;
        this.layoutSlot2 = constraintLayout2;
        this.layoutSlot3 = constraintLayout3;
        this.textSlot0 = textview0;
        this.textSlot1 = textview1;
        this.textSlot2 = textview2;
        this.textSlot3 = textview3;
        this.layoutSlot4 = constraintLayout4;
    }
}
