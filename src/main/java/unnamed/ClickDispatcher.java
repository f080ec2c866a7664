/*
 * Routes clicks for many unrelated screens through one listener class. The type fixed at
 * construction picks a branch, and the target is cast to the class that branch expects, so a type
 * paired with the wrong target fails with ClassCastException only when clicked. Most branches hand
 * the click to the target: a back press, a sheet, an activity start. A few act directly, such as
 * returning selected apps or toggling a theme's like. Types 9 and 10 start nothing, and any
 * unlisted type falls to the default handler.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.ThemeHelper;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import com.model.x.launcher.R;
import com.gallerio.compat.ParallaxWallpaperActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        Intent intent;
        switch (this.type) {
            // The target activity treats the click as a back press.
            case(0): {
                Activity activity = (Activity)this.target;
                activity.onBackPressed();
                return;
            }
            // Opens a color picker in mode 1 on the editor's parent fragment manager, seeded with
            // the editor's current color and a ColorCallback(3, …) bound to the editor.
            case(1): {
                ColorEditBottomFragment editFragment = (ColorEditBottomFragment)this.target;
                FragmentManager fragmentManager = editFragment.getParentFragmentManager();
                fragmentManager.getClass();
                ColorInfo colorInfo = editFragment.getColorInfo();
                ColorCallback callback = new ColorCallback(3, editFragment);
                ColorSelectFragment fragment = new ColorSelectFragment();
                fragment.mode = 1;
                fragment.colorInfo = colorInfo;
                fragment.callback = callback;
                fragment.show(fragmentManager, "ColorSelectFragment");
                return;
            }
            // Shows the recommendation sheet for the fragment's section view; the getClass() call
            // throws NullPointerException before any sheet is made if that view is null.
            case(2): {
                WallpaperFragment wallpaperFragment = (WallpaperFragment)this.target;
                FragmentManager sheetManager = wallpaperFragment.requireActivity().u();
                WallpaperRecommendSectionView sectionView = wallpaperFragment.sectionView;
                sectionView.getClass();
                WallpaperRecommendSheet sheet = new WallpaperRecommendSheet();
                sheet.sectionView = sectionView;
                sheet.show(sheetManager, "WallpaperRecommendBottomSheetFragment");
                return;
            }
            // Shows the widget container for the sheet's current widgets model, then switches to
            // the edit tab.
            case(3): {
                FlipWidgetItemAdapter adapter = (FlipWidgetItemAdapter)this.target;
                FlipWidgetConfigBottomSheet bottomSheet = adapter.bottomSheet;
                bottomSheet.showWidgetContainer(bottomSheet.widgetsModel);
                bottomSheet.showEditWidgetTabContainer();
                return;
            }
            // Acts only when the view's context implements ContextMarker; if the focus call or the
            // submission of a MultiCallbackHolder throws, the exception is dropped.
            case(4): {
                PhotoFrameView photoView = (PhotoFrameView)this.target;
                if (photoView.getContext() instanceof ContextMarker) {
                    try {
                        photoView.composeView.onPhotoViewFocusedCompat(photoView);
                        Context context = photoView.getContext();
                        context.getClass();
                        ((ContextMarker) context).submit(new MultiCallbackHolder(0, photoView));
                    } catch (Exception e) {
                    }
                }
                return;
            }
            // Starts MainActivity with a config built from an empty title; the "config" extra
            // carries only that title string.
            case(5): {
                HomeActivity homeActivity = (HomeActivity)this.target;
                String[] names = HomeActivity.NAMES;
                String title = "";
                IconConfig config = new IconConfig(title, null, null, null, null, 30, null);
                intent = new Intent((Context)homeActivity, MainActivity.class);
                intent.putExtra("config", config.getTitle());
                homeActivity.startActivity(intent);
                return;
            }
            // Opens the wallpaper sheet through the listener's host fragment manager only when the
            // holder has items; with an empty list the click does nothing.
            case(6): {
                LiveWidgetHolder holder = (LiveWidgetHolder)this.target;
                if (CollectionUtils3.isNotEmpty(holder.items)) {
                    WallpaperFragment.showSheet(((ConfigListener)holder.listener).getHostManager(), 0, holder.data);
                }
                return;
            }
            case(7): {
                LiuDigtalClock clock = (LiuDigtalClock)this.target;
                LiuDigtalClock.onClockClick(clock, it);
                return;
            }
            // Starts the target's request with request code 1001.
            case(8): {
                com.videoclip.MainActivity activity = (com.videoclip.MainActivity)this.target;
                int initialValue = com.videoclip.MainActivity.INITIAL_VALUE;
                activity.startRequest(1001);
                return;
            }
            // Reads static values and the widget's context but starts nothing.
            case(9): {
                ParallaxWallpaperDisplayWidgetView widgetView = (ParallaxWallpaperDisplayWidgetView)this.target;
                int initialValue = ParallaxWallpaperDisplayWidgetView.INITIAL_VALUE;
                widgetView.getContext();
                int activityValue = ParallaxWallpaperActivity.INITIAL_VALUE;
                return;
            }
            case(10):
                break;
            // Resets the search screen: it empties the input, shows the default and suggestion
            // panels and hides the clear button.
            case(11): {
                SearchActivity activity = (SearchActivity)this.target;
                activity.binding.searchInput.setText((CharSequence)"");
                activity.binding.defaultPanel.setVisibility(View.VISIBLE);
                activity.binding.suggestionPanel.setVisibility(View.VISIBLE);
                activity.binding.clearButton.setVisibility(View.GONE);
                return;
            }
            // Works only in select mode with a loaded app list. It collects the component names of
            // selected entries, skipping null ones, and returns them as "extra_selected" with
            // result code -1 (RESULT_OK) once at least minSelectCount are chosen. With fewer, for
            // example 2 when the minimum is 3, a toast is shown and the activity stays open.
            case(12): {
                SelectAppsActivity activity = (SelectAppsActivity)this.target;
                if (activity.selectMode) {
                    ArrayList apps = SelectAppsActivity.appList;
                    if (apps != null) {
                        intent = new Intent();
                        ArrayList selected = new ArrayList();
                        Iterator iterator = apps.iterator();
                        iterator.getClass();
                        while(iterator.hasNext()) {
                            Object element = iterator.next();
                            element.getClass();
                            AppEntry2 entry = (AppEntry2)element;
                            if (entry.selected) {
                                ComponentName componentName = entry.componentName;
                                if (componentName != null) {
                                    selected.add(componentName);
                                }
                            }
                        }
                        if (selected.size() < activity.minSelectCount) {
                            Toast.makeText((Context)activity, (CharSequence)("Please select at least " + activity.minSelectCount + " apps"), Toast.LENGTH_SHORT).show();
                        } else {
                            intent.putExtra("extra_selected", selected);
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                }
                return;
            }
            // Applies the theme when canApply() allows it. Otherwise a prime-only theme for a
            // non-prime user opens the prime screen within this package and falls back to
            // proceed() if it cannot start. In all other cases proceed() runs only when the action
            // button's state is 0.
            case(13): {
                ThemeDetailActivity activity = (ThemeDetailActivity)this.target;
                int initialValue = ThemeDetailActivity.INITIAL_VALUE;
                if (activity.canApply()) {
                    ArrayList cachedThemes = ThemePreviewActivity.cachedThemes;
                    ThemeApplier.apply((Context)activity, activity.getBean());
                } else if (activity.getBean().primeOnly && !KKStoreTabHostActivity.isPrimeUser((Context)activity)) {
                    intent = new Intent("com.welrovan.PrimeActivity");
                    intent.setPackage(activity.getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        activity.proceed();
                        e.printStackTrace();
                    }
                } else if (activity.getBinding().actionButton.getState() == 0) {
                    activity.proceed();
                }
                return;
            }
            // The liked flag flips first, so the branch reacts to the new value: a like moves 10
            // to 11, votes up and shows the filled heart, and an unlike reverses that. The count
            // and flag are then saved and the label is refreshed.
            case(14): {
                ThemePreviewActivity activity = (ThemePreviewActivity)this.target;
                ArrayList cachedThemes = ThemePreviewActivity.cachedThemes;
                activity.getBean().liked = !activity.getBean().liked;
                if (activity.getBean().liked) {
                    activity.getBean().likeCount++;
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected);
                    ThemeHelper.voteUp((Context)activity, activity.getBean());
                } else {
                    activity.getBean().likeCount--;
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love);
                    ThemeHelper.voteDown((Context)activity, activity.getBean());
                }
                String themeId = activity.getBean().id;
                ThemeHelper.setLikeCount((Context)activity, activity.getBean().likeCount, themeId);
                ThemeHelper.setLiked((Context)activity, activity.getBean().id, activity.getBean().liked);
                activity.getBinding().likeCountText.setText((CharSequence)String.valueOf(activity.getBean().likeCount));
                return;
            }
            case(15): {
                // The back press goes to the host fragment's activity.
                FragmentHost host = (FragmentHost)this.target;
                host.requireActivity().onBackPressed();
                return;
            }
            case(16): {
                BaseActivity2 activity = (BaseActivity2)this.target;
                activity.onActionClick();
                return;
            }
            case(17): {
                WeatherWidgetHolder holder = (WeatherWidgetHolder)this.target;
                WidgetWeatherActivity.launch(holder.widgetView.getHostContext());
                return;
            }
            // Posts the selected entry, mapped by WidgetMapper, when there is one; the success
            // toast and finish happen even with no selection. An unset viewModel is reported as
            // uninitialized and then throws.
            case(18): {
                WidgetPreviewActivity activity = (WidgetPreviewActivity)this.target;
                WidgetPreviewViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    WidgetEntry entry = viewModel.selectedEntry;
                    if (entry != null) {
                        LiveValue liveValue = PostingLiveData.liveValue;
                        PostingLiveData.post(WidgetMapper.map(entry));
                    }
                    Toast.makeText((Context)activity, R.string.widget_apply_success, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                } else {
                    ColorUtils.throwUninitialized("viewModel");
                    throw null;
                }
            }
            case(19): {
                // Closes the apply screen.
                Activity activity = (XThemeApplyActivity)this.target;
                activity.finish();
                return;
            }
            // Types 20 and 21 and every unmatched value pass the target and the clicked view to
            // static handlers in the ads SDK package.
            case(20): {
                ads_mobile_sdk.ds0.a((ads_mobile_sdk.ds0)this.target, it);
                return;
            }
            case(21): {
                ads_mobile_sdk.gu.b((ads_mobile_sdk.gu)this.target, it);
                return;
            }
            default: {
                ads_mobile_sdk.xo1.a((ads_mobile_sdk.xo1)this.target, it);
                return;
            }
        }
    }
}
