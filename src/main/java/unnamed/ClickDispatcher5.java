/*
 * Dispatches one shared click listener to eleven behaviours chosen by an int type, casting the
 * stored target to the class that branch expects. A type paired with the wrong target object
 * therefore fails with ClassCastException only when the view is clicked. Behaviours cover
 * dismissing a dialog, sending a slice action, opening weather settings, finishing search,
 * switching pager pages, forwarding swipe-menu clicks, hiding a teaching view, showing a theme
 * sort dialog, editing track overrides, opening the wallpaper store and refreshing weather.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;

import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.search.SearchActivity;
import com.model.x.launcher.R;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.widget.SamsungWeatherClockView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The button is not stored; this constructor always selects the slice-action branch, type 1.
     */
    public ClickDispatcher5(SliceHost sliceHost, Button button) {
        this.type = 1;
        this.target = sliceHost;
    }

    /**
     * Types 0 to 9 have their own branches; any other value falls to default, which requires a
     * WidgetWeatherActivity target.
     */
    public ClickDispatcher5(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // The type selects which click behaviour applies to the target.
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ManagedDialog managedDialog = (ManagedDialog) this.target;
                managedDialog.dismiss();
                managedDialog.pendingDialog = null;
                return;
            case 1:
                SliceHost sliceHost = (SliceHost) this.target;
                try {
                    // The slice action is sent with no fill-in intent; isPending is cleared and
                    // the slice refreshed only when the send succeeds, while a cancelled intent is
                    // just logged and leaves state unchanged.
                    sliceHost.action.sender.send(sliceHost.getContext(), null);
                    sliceHost.isPending = false;
                    sliceHost.refreshSlice();
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("RowView", "PendingIntent for slice cannot be sent", e);
                    return;
                }
            case 2:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) this.target;
                WidgetWeatherActivity.attachClockView(samsungWeatherClockView);
                WidgetWeatherActivity.openWeatherSettings(samsungWeatherClockView.getContext());
                return;
            case 3:
                ((SearchActivity) this.target).finish();
                return;
            case 4:
                TabController tabController = (TabController) this.target;
                ((ViewPager) tabController.pager).setCurrentItem(((Integer) ((HashMap) tabController.pageIndexes).get(view)).intValue());
                return;
            case 5:
                SwipeMenuView swipeMenuView = (SwipeMenuView) this.target;
                // The click is forwarded only when listener d is set, layout a exists and a()
                // returns true; otherwise it is dropped silently.
                if (swipeMenuView.d != null) {
                    SwipeMenuLayout swipeMenuLayout = swipeMenuView.a;
                    if (swipeMenuLayout != null && swipeMenuLayout.a()) {
                        swipeMenuView.d.h(swipeMenuView.a, swipeMenuView.b.c(), view.getId(), swipeMenuView.c);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((TeachingView) this.target).hide();
                return;
            case 7:
                ThemeTabActivity themeTabActivity = (ThemeTabActivity) this.target;
                TypedArray attributes = themeTabActivity.getTheme().obtainStyledAttributes(StyleableAttributes.attrIdsThree);
                int dialogTheme = R.style.Theme_MaterialComponents_DayNight_Dialog_Alert;
                try {
                    // Index 2 of attrIdsThree is read as a dialog theme id; -1 or any non-positive
                    // value keeps the default alert style, and read errors are ignored so the
                    // dialog still opens.
                    int themeAttr = attributes.getInt(2, -1);
                    if (themeAttr > 0) {
                        dialogTheme = themeAttr;
                    }
                } catch (Exception ignored) {
                }
                // Recycling happens after the try block, so the typed array is released whether or
                // not the attribute read succeeded.
                attributes.recycle();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(themeTabActivity, dialogTheme);
                alertDialogBuilder.setTitle(R.string.theme_sort);
                // Sort values line up by position with theme_sort_array, and the saved choice from
                // theme_latest_sort, defaulting to 0, marks the current entry.
                int[] sortValues = {0, 1, 2, 3};
                String[] stringArray = themeTabActivity.getResources().getStringArray(R.array.theme_sort_array);
                int currentSort = themeTabActivity.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("theme_latest_sort", 0);
                SortChoiceAdapter sortChoiceAdapter = new SortChoiceAdapter(themeTabActivity, sortValues, currentSort, stringArray);
                ListView listView = new ListView(themeTabActivity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listView.setAdapter(sortChoiceAdapter);
                listView.setDividerHeight(0);
                alertDialogBuilder.setView(listView);
                // cornerShape can be null, in which case the dialog keeps the builder's default
                // corners.
                MaterialShapeDrawable materialShapeDrawable = alertDialogBuilder.cornerShape;
                if (materialShapeDrawable != null) {
                    materialShapeDrawable.setRadius(themeTabActivity.getResources().getDimension(R.dimen.ts_card_round_corner));
                }
                AlertDialog2 create = alertDialogBuilder.create();
                // The item listener is attached after create() because it is handed the created
                // dialog instance.
                listView.setOnItemClickListener(new SortItemClickListener(themeTabActivity, sortValues, create));
                create.show();
                return;
            case 8:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                HashMap hashMap = trackSelectionView.g;
                // View c sets l and clears every override, view d clears l and the overrides, and
                // any other view is a track row whose tag holds its index.
                if (view == trackSelectionView.c) {
                    trackSelectionView.l = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.l = false;
                    int trackIndex = ((TrackViewTag) view.getTag()).trackIndex;
                    // All overrides are stored under the single null key, so the map holds at most
                    // one entry.
                    TrackOverride trackOverride = (TrackOverride) hashMap.get(null);
                    if (trackOverride == null) {
                        // Without flag i, any earlier overrides are cleared before the clicked
                        // index becomes the only selection.
                        if (!trackSelectionView.i && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        hashMap.put(null, new TrackOverride(null, Collections.singletonList(trackIndex)));
                    } else {
                        ArrayList arrayList = new ArrayList(trackOverride.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // Multi-selection needs both flag i and more than one entry in f.
                        boolean multiSelect = trackSelectionView.i && trackSelectionView.f.size() > 1;
                        // Example: with override [0, 2], clicking checked 2 leaves [0]; clicking
                        // checked 0 then removes the override entirely. A checked row without
                        // multi-selection changes nothing.
                        if (isChecked && multiSelect) {
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(null);
                            } else {
                                hashMap.put(null, new TrackOverride(null, arrayList));
                            }
                        } else if (!isChecked) {
                            // Choosing an unchecked item adds its index under multi-selection;
                            // otherwise it replaces the override with that index alone.
                            if (multiSelect) {
                                arrayList.add(trackIndex);
                                hashMap.put(null, new TrackOverride(null, arrayList));
                            } else {
                                hashMap.put(null, new TrackOverride(null, Collections.singletonList(trackIndex)));
                            }
                        }
                    }
                }
                // a() runs after every branch so the view reflects the updated flag and overrides.
                trackSelectionView.a();
                return;
            case 9:
                // Opens the store on its WALLPAPER tab, passing 0 and false.
                KKStoreTabHostActivity.launchStore((WallpaperTabActivity) this.target, "WALLPAPER", 0, false);
                return;
            default:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) this.target;
                WeatherLocation weatherLocation = widgetWeatherActivity.weatherLocation;
                // With a saved location the weather is reloaded with refreshState 1 and isLoading
                // set; without one the user is asked to pick a location instead.
                if (weatherLocation != null) {
                    widgetWeatherActivity.refreshState = 1;
                    widgetWeatherActivity.isLoading = true;
                    widgetWeatherActivity.loadWeather(weatherLocation, widgetWeatherActivity);
                } else {
                    widgetWeatherActivity.showLocationPicker();
                }
                // The fade animation runs in both cases, but only when loadingView exists.
                View view2 = widgetWeatherActivity.loadingView;
                if (view2 == null) {
                    return;
                }
                view2.startAnimation(widgetWeatherActivity.fadeAnimation);
                return;
        }
    }
}
