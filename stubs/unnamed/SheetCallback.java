// Stand-in for Material's BottomSheetBehavior.BottomSheetCallback (com.google.android.material:material) under a plain name.
package unnamed;

import android.view.View;

public abstract class SheetCallback {
    public abstract void onStateChanged(View view, int state);

    public abstract void onSlide(View view, float slideOffset);

    public void onLayout(View view) {
    }
}
