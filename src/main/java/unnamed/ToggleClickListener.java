/*
 * Turns one click into one of several screen actions, chosen by the kind fixed at construction.
 * Each action casts owner to the type it needs, so a kind paired with an owner of another type
 * fails with a ClassCastException on click. Kinds 0, 2, 4, 5, 7 and 8 act, and any other kind does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;

/**
 * Click listener of several screens; kind picks the action and owner is the screen or view.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ToggleClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PrimeGuideActivity) this.owner).updateRewardView();
                return;
            case 2:
                WidgetWeatherActivity.start(view.getContext());
                return;
            case 5:
                // The widget must be registered as the requesting view before the weather screen
                // starts, or the screen has no widget to report back to.
                WidgetWeatherActivity.setRequestingView((IosWeatherWidget) this.owner);
                WidgetWeatherActivity.start(view.getContext());
                return;
            case 4: {
                SidebarEditActivity activity = (SidebarEditActivity) this.owner;
                // The selected items are joined with ";" into one string, so a selection of a and
                // b is saved as "a;b". It is stored before the result is set and the screen
                // finishes.
                PreferenceHelper.getInstance(activity).putString("sidebar_pref_name", "sidebar_list_cfg",
                        TextUtils.join(";", activity.selectedItems));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 7: {
                ThemeApplyActivity activity = (ThemeApplyActivity) this.owner;
                // Themes with a themeId are keyed by name, others by package name. The same key is
                // used for both the like flag and the count.
                String key = activity.theme.themeId != null ? activity.theme.name : activity.theme.packageName;
                // Flipping the flag and the count together keeps them consistent. For example,
                // liked false with count 10 becomes liked true with count 11, and a second tap
                // returns to false and 10.
                activity.liked = !activity.liked;
                activity.likeCount += activity.liked ? 1 : -1;
                activity.theme.isLiked = activity.liked;
                ThemeHelper.setLiked(activity, key, activity.liked);
                ThemeHelper.setLikeCount(activity, activity.likeCount, key);
                activity.likeNumText.setText(String.valueOf(activity.likeCount));
                activity.loveIcon.setImageResource(activity.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
                return;
            }
            case 8: {
                Activity activity = (Activity) this.owner;
                // Opens the search screen with its extra_tab extra set to "theme".
                activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("extra_tab", "theme"));
                return;
            }
            default:
        }
    }
}
