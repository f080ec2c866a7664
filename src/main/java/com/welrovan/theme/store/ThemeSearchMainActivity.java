/*
 * Runs a search screen over either themes or wallpapers, chosen by the "extra_tab" intent extra.
 * onCreate inflates the binding, reads a tag configuration for the chosen kind and turns each JSON
 * group into tappable, animated labels via addLabels. It then wires the results grid
 * (mediaController) to the matching adapter. As the user types into searchInput, afterTextChanged
 * refills filteredThemes or filteredWallpapers from the full themes or wallpapers list and swaps
 * which panels are visible. Coroutine work runs in the scope held by scope, which onDestroy
 * cancels.
 */
package com.welrovan.theme.store;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.util.FlowLayout;
import com.model.x.launcher.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActionClickListener;
import unnamed.BindingInflater;
import unnamed.BaseActivity2;
import unnamed.ClickActionHandler;
import unnamed.ClickDispatcher3;
import unnamed.CollectionStringsKt;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DispatcherProvider;
import unnamed.LauncherConstants;
import unnamed.FileUtils2;
import unnamed.ThemeItemDecoration;
import unnamed.LoadBlock;
import unnamed.MainDispatcher;
import unnamed.MainScopeHandle;
import unnamed.MixedListAdapter;
import unnamed.ObjectsUtil;
import unnamed.ThemeItem;
import unnamed.ThemeSearchBinding;
import unnamed.ViewDataBinding;
import unnamed.WallpaperAdapter;
import unnamed.WallpaperBean;

public final class ThemeSearchMainActivity extends BaseActivity2 implements TextWatcher, CoroutineScope {
    public static final int defaultTabIndex = 0;
    /**
     * Backs getCoroutineContext, so anything launched with this activity as its scope shares this
     * lifetime.
     */
    public final MainScopeHandle scope = FileUtils2.mainScope();
    /**
     * Matches shown for the theme tab; afterTextChanged clears and rebuilds it on every edit, so
     * results never carry over from an earlier query.
     */
    public final ArrayList filteredThemes = new ArrayList();
    /**
     * Full theme list that the theme search walks; afterTextChanged only reads it.
     */
    public final ArrayList themes = new ArrayList();
    /**
     * Full wallpaper list that the wallpaper search walks; afterTextChanged only reads it.
     */
    public final ArrayList wallpapers = new ArrayList();
    public final MixedListAdapter themeAdapter = new MixedListAdapter(this);
    public final WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(this);
    public final ArrayList filteredWallpapers = new ArrayList();
    /**
     * Assigned in onCreate and read through getBinding, which fails fast if it is used before
     * that.
     */
    public ThemeSearchBinding binding;
    /**
     * Either "theme" or whatever the launching intent passed; any value other than "theme" takes
     * the wallpaper path in both onCreate and afterTextChanged.
     */
    public String tab;
    public int themeItemPadding;
    /**
     * Theme tag groups parsed from the config's Style, Shape, Color and Life arrays; a group left
     * null hides its label container.
     */
    public ArrayList labelStyles;
    public ArrayList labelShapes;
    public ArrayList labelColors;
    public ArrayList labelLives;

    /**
     * Copies a JSON array into a list through getString, keeping order, e.g. ["Dark","Blue"] gives
     * [Dark, Blue] and an empty array gives an empty list. A JSONException is rethrown unchecked
     * through sneakyThrow, so the callers catch Exception instead of declaring it.
     */
    public static ArrayList parseStringArray(JSONArray array) {
        try {
            ArrayList list = new ArrayList();
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                list.add(array.getString(i));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the container's children with one styled label per entry. A null list hides the
     * container instead; an empty list leaves it visible but empty.
     */
    public final void addLabels(ArrayList labels, FlowLayout container) {
        if (labels == null) {
            container.setVisibility(View.GONE);
            return;
        }
        int paddingH = (int) getResources().getDimension(R.dimen.new_theme_label_padding_left);
        int paddingV = (int) getResources().getDimension(R.dimen.new_theme_label_padding_top);
        int margin = (int) getResources().getDimension(R.dimen.new_theme_label_margins);
        // One LayoutParams instance, with right and bottom margins only, is shared by every label
        // added in this call.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, margin, margin);
        container.removeAllViews();
        int count = labels.size();
        for (int i = 0; i < count; ++i) {
            TextView textView = new TextView(this);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            textView.setText((CharSequence) labels.get(i));
            textView.setMaxEms(10);
            textView.setSingleLine();
            textView.setTextColor(Color.rgb(66, 66, 66));
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            textView.setLayoutParams(lp);
            // The background depends on which binding container is being filled. A container
            // matching none of the four, such as calendarItemSize on the wallpaper tab, gets no
            // background resource.
            if (container.equals(getBinding().usedStorage)) {
                textView.setBackgroundResource(R.drawable.theme_search_tag_style_bg);
            } else if (container.equals(getBinding().adapter)) {
                textView.setBackgroundResource(R.drawable.theme_search_tag_shape_bg);
            } else if (container.equals(getBinding().calendarDayTextColor)) {
                textView.setBackgroundResource(R.drawable.theme_search_tag_color_bg);
            } else if (container.equals(getBinding().calendarDayBgDrawable)) {
                textView.setBackgroundResource(R.drawable.theme_search_tag_life_bg);
            }
            // Each label scales up from zero. Later labels run longer, so label 0 takes 600 ms and
            // label 3 takes 840 ms, and the labels appear to pop in one after another.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0.0f, 1.0f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0.0f, 1.0f, 1.0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.play(scaleX).with(scaleY);
            animSet.setDuration((i * 80) + 600);
            animSet.start();
            textView.setOnClickListener(new ClickActionHandler(7, this, textView));
            container.addView(textView);
        }
    }

    /**
     * Returns the inflated binding, or reports it as uninitialised through ObjectsUtil if onCreate
     * has not yet assigned it; the throw null stops execution if that call ever returns.
     */
    public final ThemeSearchBinding getBinding() {
        ThemeSearchBinding result = binding;
        if (result != null) {
            return result;
        } else {
            ObjectsUtil.throwUninitializedProperty("binding");
            throw null;
        }
    }

    /**
     * Recomputes the results for the current query on every edit. Both filtered lists are cleared
     * first, so the list for the other tab never keeps stale matches. An empty query shows
     * calendarDayOfMonth and hides the grid and calendarDayList; any other text filters the active
     * tab and shows the grid and calendarDayList instead.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Dereferences s, so a null Editable fails here before either list is cleared.
        s.getClass();
        filteredThemes.clear();
        filteredWallpapers.clear();
        if (s.length() == 0) {
            getBinding().calendarDayOfMonth.setVisibility(View.VISIBLE);
            getBinding().calendarDayList.setVisibility(View.GONE);
            getBinding().mediaController.setVisibility(View.GONE);
        } else {
            boolean isTheme;
            // tab is set in onCreate before this listener is registered, so this branch only
            // throws if an edit arrives before that.
            if (tab == null) {
                ObjectsUtil.throwUninitializedProperty("tab");
                throw null;
            }
            isTheme = tab.equals("theme");
            if (isTheme) {
                // A theme matches when any one of its keywords passes
                // CollectionStringsKt.containsText against the query. The break adds each theme at
                // most once even if several keywords match, and a theme with no keywords never
                // matches.
                Iterable iter = (Iterable) CollectionUtils.toList(themes);
                ArrayList matches = new ArrayList();
                for (Object element : iter) {
                    ThemeItem theme = (ThemeItem) element;
                    for (int i = 0, size = theme.keywords.size(); i < size; ++i) {
                        Object keyword = theme.keywords.get(i);
                        keyword.getClass();
                        if (CollectionStringsKt.containsText((CharSequence) keyword, s, true)) {
                            matches.add(element);
                            break;
                        }
                    }
                }
                filteredThemes.addAll(matches);
                getBinding().mediaController.setVisibility(View.VISIBLE);
                getBinding().calendarDayOfMonth.setVisibility(View.GONE);
                getBinding().calendarDayList.setVisibility(View.VISIBLE);
            } else {
                // Wallpapers use the same loop over their tags but test with
                // CollectionStringsKt.matchesText, so what counts as a hit may differ from the
                // theme tab.
                Iterable iter = (Iterable) CollectionUtils.toList(wallpapers);
                ArrayList matches = new ArrayList();
                for (Object element : iter) {
                    WallpaperBean wallpaper = (WallpaperBean) element;
                    for (int i = 0, size = wallpaper.tags.size(); i < size; ++i) {
                        Object tag = wallpaper.tags.get(i);
                        tag.getClass();
                        if (CollectionStringsKt.matchesText((CharSequence) tag, s, true)) {
                            matches.add(element);
                            break;
                        }
                    }
                }
                filteredWallpapers.addAll(matches);
                getBinding().calendarDayOfMonth.setVisibility(View.GONE);
                getBinding().mediaController.setVisibility(View.VISIBLE);
                getBinding().calendarDayList.setVisibility(View.VISIBLE);
            }
        }
        // The grid's adapter has e() called after every edit, including an empty query; the null
        // check skips this when no adapter is set.
        androidx.recyclerview.widget.g adapter = getBinding().mediaController.getAdapter();
        if (adapter != null) {
            adapter.e();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        s.getClass();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.coroutineContext;
    }

    /**
     * Steps run in a fixed order. The binding comes first because every later step goes through
     * getBinding. tab follows because it picks the config source and the adapter. The coroutine
     * launch and the text listener come last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = BindingInflater.setContentView(this, R.layout.theme_lib_search_layout);
        binding.getClass();
        this.binding = (ThemeSearchBinding) binding;
        // Falls back to "theme" when the intent carries no "extra_tab" string.
        String extraTab = getIntent().getStringExtra("extra_tab");
        tab = extraTab != null ? extraTab : "theme";
        themeItemPadding = (int) getResources().getDimension(R.dimen.theme_item_list_padding_start_end);
        getBinding().widgetViews.setOnClickListener(new ActionClickListener(24, this));
        getBinding().calendarDayList.setOnClickListener(new ClickDispatcher3(17, this));
        MainDispatcher mainDispatcher = LauncherConstants.main;
        // Starts LoadBlock in this activity's scope, so cancelling that scope in onDestroy also
        // ends it.
        CoroutineLauncher.launch(this,
                DispatcherProvider.INSTANCE, null,
                new LoadBlock(this, null, 5), 2);
        // Registered only after tab is set, which afterTextChanged relies on.
        getBinding().searchInput.addTextChangedListener(this);
        if (tab == null) {
            ObjectsUtil.throwUninitializedProperty("tab");
            throw null;
        }
        boolean isTheme = tab.equals("theme");
        if (isTheme) {
            String config = null;
            // A failure reading the theme tag config is swallowed. config stays null, and the
            // whole label block is skipped, leaving the containers as inflated.
            try {
                config = ThemeConfigService.getThemeTagConfig();
            } catch (Exception ignored) {}

            if (config != null) {
                try {
                    // All four arrays are fetched before any is parsed, so a missing key leaves
                    // every label field null and every group hidden. A failure during parsing
                    // keeps the groups parsed before it.
                    JSONObject data = new JSONObject(config).getJSONObject("data");
                    JSONArray styleArr = data.getJSONArray("Style");
                    styleArr.getClass();
                    JSONArray shapeArr = data.getJSONArray("Shape");
                    shapeArr.getClass();
                    JSONArray colorArr = data.getJSONArray("Color");
                    colorArr.getClass();
                    JSONArray lifeArr = data.getJSONArray("Life");
                    lifeArr.getClass();
                    labelStyles = parseStringArray(styleArr);
                    labelShapes = parseStringArray(shapeArr);
                    labelColors = parseStringArray(colorArr);
                    labelLives = parseStringArray(lifeArr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each group goes to its own container: Style to usedStorage, Shape to adapter,
                // Color to calendarDayTextColor and Life to calendarDayBgDrawable. A null group
                // hides its container.
                ArrayList cached = labelStyles;
                if (cached != null) {
                    addLabels(cached, getBinding().usedStorage);
                } else {
                    addLabels(null, getBinding().usedStorage);
                }
                ArrayList cached2 = labelShapes;
                if (cached2 != null) {
                    addLabels(cached2, getBinding().adapter);
                } else {
                    addLabels(null, getBinding().adapter);
                }
                ArrayList cached3 = labelColors;
                if (cached3 != null) {
                    addLabels(cached3, getBinding().calendarDayTextColor);
                } else {
                    addLabels(null, getBinding().calendarDayTextColor);
                }
                ArrayList cached4 = labelLives;
                if (cached4 != null) {
                    addLabels(cached4, getBinding().calendarDayBgDrawable);
                } else {
                    addLabels(null, getBinding().calendarDayBgDrawable);
                }
                // The theme tab has only four groups, so the fifth container, which holds Other on
                // the wallpaper tab, is hidden.
                getBinding().calendarItemSize.setVisibility(View.GONE);
            }

            // The grid gets themeAdapter, a GridLayoutManager held in its mClickListener field,
            // and a ThemeItemDecoration held in its mContext field.
            getBinding().mediaController.setAdapter(themeAdapter);
            getBinding().mediaController.setLayoutManager((GridLayoutManager) themeAdapter.mClickListener);
            getBinding().mediaController.l((ThemeItemDecoration) themeAdapter.mContext);
        } else {
            String config = null;
            try {
                config = WpaperConfigService.getWallpaperTagConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (config != null) {
                // The locals start null, so a group that fails to parse is hidden by addLabels. As
                // on the theme tab, all five arrays are fetched before any parsing.
                ArrayList categories = null, styles = null, colors = null, festivals = null, others = null;
                try {
                    JSONObject data = new JSONObject(config).getJSONObject("data");
                    JSONArray catArr = data.getJSONArray("category");
                    catArr.getClass();
                    JSONArray styleArr = data.getJSONArray("Style");
                    styleArr.getClass();
                    JSONArray colorArr = data.getJSONArray("Color");
                    colorArr.getClass();
                    JSONArray festivalArr = data.getJSONArray("Festival");
                    festivalArr.getClass();
                    JSONArray otherArr = data.getJSONArray("Other");
                    otherArr.getClass();
                    categories = parseStringArray(catArr);
                    styles = parseStringArray(styleArr);
                    colors = parseStringArray(colorArr);
                    festivals = parseStringArray(festivalArr);
                    others = parseStringArray(otherArr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The wallpaper tab fills five containers and relabels their headings:
                // batteryReceiver gets the category_title string and three others get the literals
                // Style, Festival and Other. The heading for the Color group keeps its inflated
                // text.
                addLabels(categories, getBinding().usedStorage);
                getBinding().batteryReceiver.setText(getString(R.string.category_title));
                addLabels(styles, getBinding().adapter);
                getBinding().totalStorage.setText("Style");
                addLabels(colors, getBinding().calendarDayTextColor);
                addLabels(festivals, getBinding().calendarDayBgDrawable);
                getBinding().calendarDayTypeface.setText("Festival");
                addLabels(others, getBinding().calendarItemSize);
                getBinding().calendarItemTextSize.setText("Other");
            }

            // Mirrors the theme branch, using the layout manager and decoration that
            // wallpaperAdapter holds.
            getBinding().mediaController.setAdapter(wallpaperAdapter);
            getBinding().mediaController.setLayoutManager(wallpaperAdapter.layoutManager);
            getBinding().mediaController.l(wallpaperAdapter.itemDecoration);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        s.getClass();
    }

    @Override
    public void onDestroy() {
        // Cancels scope before the base teardown, so work started in onCreate does not outlive the
        // activity.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
