/*
 * Handles clicks for two unrelated screens, chosen by type: 0 toggles an app's check mark in an
 * app selection list, and any other value toggles a like on a theme. item, row and holder are
 * untyped and cast per case, so the caller must pass objects matching the type. App toggles
 * respect a selection limit and notify SelectAppsActivity. Like toggles update the shown count,
 * cast a vote through ThemeHelper, store the liked state and count, and play an animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;

    public final Object item;

    public final Object row;

    public final Object holder;

    /**
     * Argument order is item, row, holder, then type.
     */
    public ItemClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.item = obj;
        this.row = obj2;
        this.holder = obj3;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                AppEntry2 mApp = (AppEntry2) this.item;
                ItemRow itemRow = (ItemRow) this.row;
                AppSelectViewHolder holder = (AppSelectViewHolder) this.holder;
                // Only checking is limited: an unchecked app is refused with a toast when the key
                // provider reports the maximum reached, while unchecking always goes through.
                if (!mApp.checked) {
                    ItemKeyProvider appLoader = itemRow.keyProvider;
                    if (appLoader != null && appLoader.isOverMaxLimit()) {
                        Toast.makeText(v.getContext(), "Over max limit", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mApp.checked = !mApp.checked;
                holder.checkView.setImageResource(mApp.checked ? R.drawable.app_check : R.drawable.app_uncheck);
                ItemKeyProvider appLoader2 = itemRow.keyProvider;
                // Without a key provider the check mark still flips, but no activity is notified.
                if (appLoader2 != null) {
                    SelectAppsActivity selectAppsActivity = (SelectAppsActivity) appLoader2.activity;
                    ArrayList arrayList = SelectAppsActivity.appList;
                    selectAppsActivity.updateSelection();
                    return;
                }
                return;
            default:
                PreviewAdapter adapter = (PreviewAdapter) this.item;
                ThemeItem theme = (ThemeItem) this.row;
                ThemeLatestViewItemBinding holder2 = (ThemeLatestViewItemBinding) this.holder;
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) adapter.source;
                // The stored liked flag from ThemeHelper decides, not theme.liked, so the two can
                // differ until this click writes both.
                if (!ThemeHelper.isLiked(themeDetailActivity, theme.themeId)) {
                    // Example: likeCount 5 becomes 6 and is shown before voteUp runs, so voteUp
                    // sees the new count; unliking instead calls voteDown before dropping the
                    // count back to 5.
                    int i = theme.likeCount + 1;
                    theme.likeCount = i;
                    holder2.likeCountText.setText(String.valueOf(i));
                    ThemeHelper.voteUp(themeDetailActivity, theme);
                    ThemeHelper.setLikeCount(themeDetailActivity, theme.likeCount, theme.themeId);
                    holder2.loveIcon.setImageResource(R.drawable.ic_love_selected);
                    theme.liked = true;
                    ThemeHelper.setLiked(themeDetailActivity, theme.themeId, true);
                } else {
                    ThemeHelper.voteDown(themeDetailActivity, theme);
                    int i2 = theme.likeCount - 1;
                    theme.likeCount = i2;
                    holder2.likeCountText.setText(String.valueOf(i2));
                    ThemeHelper.setLikeCount(themeDetailActivity, theme.likeCount, theme.themeId);
                    theme.liked = false;
                    holder2.loveIcon.setImageResource(R.drawable.ic_love);
                    ThemeHelper.setLiked(themeDetailActivity, theme.themeId, false);
                }
                // The animation plays for both like and unlike.
                holder2.loveIcon.startAnimation(AnimationUtils.loadAnimation(themeDetailActivity, R.anim.like_icon_anim));
                return;
        }
    }
}
