/*
 * Scroll listener for an app grid page that keeps a side ruler and a toolbar fade in step with
 * scrolling. Each scroll takes section labels from the first and last visible children and
 * highlights that range on the ruler. It then sets the toolbar strip's alpha from the grid's
 * vertical scroll offset.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.jallevia.launcher.widget.RulerView;

public final class RulerScrollListener implements AbsListView.OnScrollListener {
    public final AppsFolderPage owner;

    public RulerScrollListener(AppsFolderPage appsFolderPage) {
        this.owner = appsFolderPage;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
        AppsFolderPage appsFolderPage = owner;
        SectionLabelResolver sectionLabelResolver = appsFolderPage.overlayHelper;
        View childAt = appsFolderPage.gridView.getChildAt(0);
        // Child indices count visible children only, so index 0 is the first visible item and i2 -
        // 1 the last; with no visible items the index is -1 and getChildAt returns null.
        View childAt2 = appsFolderPage.gridView.getChildAt(i2 - 1);
        String lastLabel = "";
        String firstLabel;
        if (childAt != null && (childAt.getTag() instanceof ItemInfo)) {
            ItemInfo itemInfo = (ItemInfo) childAt.getTag();
            // A page-level label resolver wins; without one the label comes from the pinyin
            // helper.
            firstLabel = sectionLabelResolver != null ? sectionLabelResolver.resolve(itemInfo.title) : PinyinHelper.getInstance().toSectionLabel((String) itemInfo.title);
        } else {
            firstLabel = "";
        }
        if (childAt2 != null && (childAt2.getTag() instanceof ItemInfo)) {
            ItemInfo itemInfo2 = (ItemInfo) childAt2.getTag();
            lastLabel = sectionLabelResolver != null ? sectionLabelResolver.resolve(itemInfo2.title) : PinyinHelper.getInstance().toSectionLabel((String) itemInfo2.title);
        }
        RulerView rulerView = appsFolderPage.ruler;
        if (rulerView != null) {
            rulerView.highlightRange(firstLabel, lastLabel, false);
        }
        ToolbarAlphaScrollListener fadeListener = appsFolderPage.paddingHelper;
        int computeVerticalScrollOffset = appsFolderPage.gridView.computeVerticalScrollOffset();
        // paddingHelper must really be a FadingToolbarScrollListener, or this cast throws.
        FadingToolbarScrollListener scrollFadeView = (FadingToolbarScrollListener) fadeListener;
        float f = scrollFadeView.mProgressiveStartHeight;
        // The offset is capped at the start height and scaled to 0..1, e.g. start height 200 gives
        // alpha 0.25 at offset 50 and 1 at offset 300.
        float min = Math.min(computeVerticalScrollOffset, f) / f;
        if (min < 0.0f) {
            min = 0.0f;
        }
        scrollFadeView.mStripContainer.setAlpha(min);
        boolean z = LauncherUtilities.isApi34OrLater;
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }
}
