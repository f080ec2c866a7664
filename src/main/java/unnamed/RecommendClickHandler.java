/*
 * Click listener that opens the market page for one fixed package and then dismisses its bottom
 * sheet; the kind argument is ignored.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.dialog.XLiteRecommendBottomSheet;

public final class RecommendClickHandler implements View.OnClickListener {
    public final XLiteRecommendBottomSheet sheet;

    public RecommendClickHandler(int kind, XLiteRecommendBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        LauncherUtils.openMarketPage(view.getContext(), "com.lite.launcher");
        this.sheet.dismiss();
    }
}
