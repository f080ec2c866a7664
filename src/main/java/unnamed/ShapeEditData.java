/*
 * Editing state for an icon shape: the context, the list of shape choices, a fresh Background and
 * the current pick.
 */
package unnamed;

import android.content.Context;

import com.iconlib.edit.studio.bean.Background;

import java.util.ArrayList;

public class ShapeEditData {
    public final Context context;
    public final ArrayList shapes = new ArrayList();
    public final Background background = new Background();
    /**
     * Null until a ShapeClickListener sets it.
     */
    public ShapeItem selectedShape;

    public ShapeEditData(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public Background getBackground() {
        return this.background;
    }
}
