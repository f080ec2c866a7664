/*
 * Handles clicks for three unrelated screens, chosen by the action code fixed at construction.
 * Code 0 toggles an app in a size-limited selection. Code 1 makes the current workspace page the
 * highlighted, stored default home page and unhides it. Any other code toggles a theme card's like
 * state. The three Object fields hold that screen's collaborators and are cast in onClick, so the
 * objects passed must match the code or a ClassCastException follows.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.midelor.compat.ComponentKey;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

public final class ClickActionListener4 implements android.view.View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored out of order: the first goes to third, the second to first and the
     * third to second. For action 0 pass (adapter, view holder, component key), for action 1
     * (launcher, companion view, view to select), otherwise (adapter, theme item, view holder).
     */
    public ClickActionListener4(Object obj, Object obj2, Object obj3, int action) {
        this.action = action;
        this.first = obj2;
        this.second = obj3;
        this.third = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object first2 = this.first;
        Object third2 = this.third;
        Object second2 = this.second;
        switch (action) {
            case 0:
                ComponentKey componentKey = (ComponentKey) second2;
                ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) first2;
                // An unchecked box is handled as a request to add the app, a checked one as a
                // request to remove it.
                boolean isChecked = itemViewHolder5.itemBinding.checkBox.isChecked();
                ConfigListAdapter selectAppsAdapter = (ConfigListAdapter) third2;
                Object host = selectAppsAdapter.host;
                if (!isChecked) {
                    ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) host;
                    // Adding is allowed only below maxSelectCount, and the contains check keeps
                    // selectedApps free of duplicates. With a limit of 5 and 5 already chosen, the
                    // toast reports 5 and the method returns before the adapter call below.
                    if (choseAppsActivity.selectedApps.size() < choseAppsActivity.maxSelectCount) {
                        if (!choseAppsActivity.selectedApps.contains(componentKey)) {
                            choseAppsActivity.selectedApps.add(componentKey);
                        }
                    } else {
                        Toast.makeText(choseAppsActivity, choseAppsActivity.getResources().getString(R.string.lib_select_app_limit, Integer.valueOf(choseAppsActivity.selectedApps.size())), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    ((ChoseAppsActivity) host).selectedApps.remove(componentKey);
                }
                // Reached after an add or a removal, but not after the limit toast.
                selectAppsAdapter.f(itemViewHolder5.b());
                return;
            case 1:
                Launcher launcher = (Launcher) third2;
                View view2 = (View) first2;
                // Acts only when the companion view is visible and the clicked view is not yet
                // selected, so clicking an already selected view does nothing.
                if (view2.getVisibility() == View.VISIBLE && !view.isSelected()) {
                    Workspace workspace = launcher.workspace;
                    // The page that was the default before this click gets the plain panel
                    // background back; a missing page is skipped.
                    CellLayout cellLayout = (CellLayout) workspace.getChildAt(workspace.defaultPage);
                    if (cellLayout != null) {
                        cellLayout.backgroundDrawable = cellLayout.getResources().getDrawable(R.drawable.screenpanel_s20);
                        cellLayout.invalidate();
                    }
                    view.setSelected(true);
                    Workspace workspace2 = launcher.workspace;
                    // When the workspace allows it, the current page becomes the default and its
                    // index is stored under pref_default_home_screen_page. Otherwise defaultPage
                    // keeps its old value and the steps below re-highlight that same page.
                    if (workspace2.isDefaultPageChangeable()) {
                        int i = workspace2.currentPageIndex;
                        workspace2.defaultPage = i;
                        Launcher launcher2 = workspace2.launcher;
                        int[] tmpArray = ScreenUtils.TMP_INT_ARRAY;
                        PreferenceHelper.getInstance(launcher2).putInt(i, PreferenceHelper.getPrefsName(launcher2), "pref_default_home_screen_page");
                        BitmapDrawable drawable = Launcher.sBitmapDrawable;
                    }
                    Workspace workspace3 = launcher.workspace;
                    // defaultPage is read again after the update, so with page 2 current and the
                    // change allowed, page 2 gets the hover background. If that child is missing,
                    // the method stops before touching its layout params.
                    CellLayout cellLayout2 = (CellLayout) workspace3.getChildAt(workspace3.defaultPage);
                    if (cellLayout2 != null) {
                        cellLayout2.backgroundDrawable = cellLayout2.getResources().getDrawable(R.drawable.screenpanel_hover_s20);
                        cellLayout2.invalidate();
                    } else {
                        return;
                    }
                    // The default page is also made visible, and its layout params, the second
                    // view's selection, the stored hidden flag for its screen id and the current
                    // page's indicator marker are updated to match.
                    PagedLayoutParams pagedLayoutParams = (PagedLayoutParams) cellLayout2.getLayoutParams();
                    pagedLayoutParams.hidden = false;
                    ((View) second2).setSelected(true);
                    Workspace workspace4 = launcher.workspace;
                    ScreenUtils.setScreenHidden(launcher, workspace4.screenIdForIndex(workspace4.indexOfChild(cellLayout2)), false);
                    launcher.workspace.getPageIndicator().setMarkerVisible(launcher.workspace.getCurrentPage(), !pagedLayoutParams.hidden);
                    return;
                }
                return;
            default:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) second2;
                TextView textView = themeViewHolder.likeNum;
                ImageView imageView = themeViewHolder.likeIcon;
                ThemeLatestAdapter themeLatestAdapter = (ThemeLatestAdapter) third2;
                Activity activity = themeLatestAdapter.activity;
                ThemeItem themeItem = (ThemeItem) first2;
                // The adapter's likeCount and liked fields are refreshed from ThemeHelper on every
                // click, so they describe only the theme clicked last.
                themeLatestAdapter.likeCount = ThemeHelper.getLikeCount(activity, themeItem.likeCount, themeItem.themeId);
                boolean isLiked = ThemeHelper.isLiked(themeLatestAdapter.activity, themeItem.themeId);
                themeLatestAdapter.liked = isLiked;
                Activity activity2 = themeLatestAdapter.activity;
                // Liking and unliking mirror each other: vote, show and store the adjusted count,
                // update the item, swap the icon and store the liked flag. For a stored count of
                // 12, a like shows 13 and an unlike shows 11. Only liking logs the
                // theme_click_favorite event.
                if (!isLiked) {
                    ThemeHelper.voteUp(activity2, themeItem);
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(themeLatestAdapter.likeCount + 1);
                    textView.setText(sb.toString());
                    ThemeHelper.setLikeCount(themeLatestAdapter.activity, themeLatestAdapter.likeCount + 1, themeItem.themeId);
                    themeItem.likeCount = themeLatestAdapter.likeCount + 1;
                    imageView.setImageResource(R.drawable.ic_love_selected);
                    ThemeHelper.setLiked(themeLatestAdapter.activity, themeItem.themeId, true);
                    themeItem.liked = true;
                    MobclickThemeReceiver.onEvent(themeLatestAdapter.activity, "theme_click_favorite");
                } else {
                    ThemeHelper.voteDown(activity2, themeItem);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("");
                    sb2.append(themeLatestAdapter.likeCount - 1);
                    textView.setText(sb2.toString());
                    ThemeHelper.setLikeCount(themeLatestAdapter.activity, themeLatestAdapter.likeCount - 1, themeItem.themeId);
                    themeItem.likeCount = themeLatestAdapter.likeCount - 1;
                    imageView.setImageResource(R.drawable.ic_love);
                    ThemeHelper.setLiked(themeLatestAdapter.activity, themeItem.themeId, false);
                    themeItem.liked = false;
                }
                imageView.startAnimation(AnimationUtils.loadAnimation(themeLatestAdapter.activity, R.anim.like_icon_anim));
                return;
        }
    }
}
