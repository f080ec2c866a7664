/*
 * One click listener serves four cases picked by kind, with target, holder and extra cast to that
 * case's types: 0 toggles an app entry's check state within a limit, 1 moves a color adapter's
 * selection, 2 resizes a folder layout's span from a grid item, and any other value toggles a
 * theme's like. The three objects must match the casts for the chosen kind or onClick throws
 * ClassCastException. Each case returns straight after its own work, and no case shares state with
 * another.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;

import java.util.ArrayList;
import java.util.List;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final Object target;
    public final Object holder;
    public final Object extra;
    public final int kind;

    public ClickDispatcher4(Object target, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object holder = this.holder;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppEntry2 entry = (AppEntry2) target;
                ItemKeyProvider provider = ((ItemRow) holder).keyProvider;
                AppSelectViewHolder2 viewHolder = (AppSelectViewHolder2) extra;
                // Unchecking is always allowed; checking goes ahead only when there is no key
                // provider or the provider reports it is not over its limit, otherwise a toast is
                // shown and nothing changes.
                if (entry.checked || provider == null || !provider.isOverLimit()) {
                    entry.checked = !entry.checked;
                    viewHolder.checkIcon.setImageResource(entry.checked ? R.drawable.app_check : R.drawable.app_uncheck);
                    // With a provider, the owning SelectAppsActivity is told to update its
                    // selection after the entry flips.
                    if (provider != null) {
                        SelectAppsActivity activity = (SelectAppsActivity) provider.activity;
                        ArrayList selectedApps = SelectAppsActivity.selectedApps;
                        activity.updateSelection();
                        return;
                    }

                    return;
                }
                Toast.makeText(view.getContext(), "Over max limit", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ColorIconEditBottomDialogFragment fragment = (ColorIconEditBottomDialogFragment) target;
                androidx.recyclerview.widget.o colorHolder = (ColorConfigViewHolder) holder;
                ColorConfigAdapter adapter = (ColorConfigAdapter) extra;
                // While the fragment reports getRefreshLing as true, the click is ignored.
                if (!fragment.getRefreshLing()) {
                    int position = colorHolder.c();
                    // A result of -1 from c() is skipped, so no selection change or callback
                    // happens.
                    if (position != -1) {
                        // The old position is read before it is overwritten, so f is called with
                        // both the old and the new position, and then onItemClick gets the item at
                        // the new one.
                        int previous = adapter.selectedPosition;
                        adapter.selectedPosition = position;
                        adapter.f(previous);
                        adapter.f(adapter.selectedPosition);
                        adapter.onItemClick.invoke(adapter.items.get(position));
                        return;
                    }

                    return;
                }

                return;
            case 2:
                FolderItem item = (FolderItem) target;
                FolderSuperConfigActivity configActivity = (FolderSuperConfigActivity) holder;
                androidx.recyclerview.widget.g configAdapter = (FolderConfigAdapter) extra;
                // The item must also be a GridSpec; its rowCount is passed with 4 to updateSpan
                // before the adapter's e() is called.
                configActivity.getFolderSuperLayout().updateSpan(4, ((GridSpec) item).rowCount);
                configAdapter.e();
                return;
            default:
                MixedListAdapter listAdapter = (MixedListAdapter) target;
                ThemeItem theme = (ThemeItem) holder;
                ThemeLatestItemBinding themeHolder = (ThemeLatestItemBinding) extra;
                ThemeSearchMainActivity searchActivity = (ThemeSearchMainActivity) listAdapter.mLongClickListener;
                String themeId;
                // Liking adds one to likeCount before voteUp and the save, while unliking calls
                // voteDown before subtracting one; e.g. 10 becomes 11 on a like and returns to 10
                // on an unlike, with the count text, icon and liked flag kept in step.
                if (!ThemeHelper.isLiked(searchActivity, theme.themeId)) {
                    ++theme.likeCount;
                    themeHolder.likeCountText.setText(String.valueOf(theme.likeCount));
                    ThemeHelper.voteUp(searchActivity, theme);
                    // The local kind is reused here to carry the new like count.
                    kind = theme.likeCount;
                    themeId = theme.themeId;
                    ThemeHelper.setLikeCount(searchActivity, kind, themeId);
                    themeHolder.loveIcon.setImageResource(R.drawable.ic_love_selected);
                    theme.liked = true;
                    ThemeHelper.setLiked(searchActivity, theme.themeId, true);
                } else {
                    ThemeHelper.voteDown(searchActivity, theme);
                    --theme.likeCount;
                    ThemeHelper.setLikeCount(searchActivity, theme.likeCount, theme.themeId);
                    themeHolder.likeCountText.setText(String.valueOf(theme.likeCount));
                    theme.liked = false;
                    themeHolder.loveIcon.setImageResource(R.drawable.ic_love);
                    ThemeHelper.setLiked(searchActivity, theme.themeId, false);
                }

                // The like animation plays on the icon in both branches.
                themeHolder.loveIcon.startAnimation(AnimationUtils.loadAnimation(searchActivity, R.anim.like_icon_anim));
                return;
        }
    }
}
