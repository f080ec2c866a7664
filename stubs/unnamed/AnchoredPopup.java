// Stand-in for AppCompat's AppCompatSpinner.DropdownPopup (androidx.appcompat:appcompat) under a plain name.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public class AnchoredPopup extends ListPopupWindow {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public AnchoredPopup(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
    }

    public void updatePosition() {
        mPopup.update(anchorView, anchorView.getWidth(), -1);
    }
}
