package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * The customize page of a theme preview: the icon theme and its scale, the preview items, and the
 * icon shape picker (shapes shown rowCount by columnCount per page, with the chosen one checked).
 */
public final class FragmentHost extends androidx.fragment.app.p {
    public AssetIconLoader icon;
    public float iconScale = 1.0f;
    public final ArrayList previewItems = new ArrayList();
    public final ArrayList shapes = new ArrayList();
    public int rowCount = 2;
    public int columnCount = 4;
    public int selectedIndex = -1;
    public CompoundButton checkedButton;
    public DisplayMetrics displayMetrics;
    public DisplayMetrics dm;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.dm = this.displayMetrics;
    }

    public final void applyScale() {
        View view = getView();
        if (view != null) {
            view.invalidate();
        }
    }
}
