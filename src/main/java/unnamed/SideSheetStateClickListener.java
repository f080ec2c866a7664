/*
 * On perform, passes the stored target state to the sheet behavior's w method and returns true;
 * the view argument is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateClickListener implements ResourceCallback {
    public final int targetState;
    public final SideSheetBehavior sheet;

    public SideSheetStateClickListener(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View v) {
        sheet.w(this.targetState);
        return true;
    }
}
