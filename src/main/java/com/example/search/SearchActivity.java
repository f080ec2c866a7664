/*
 * Drives a search screen that filters installed apps as the user types and can send the query to a
 * web search engine, while an idle first page shows configurable cards for recent apps, hot words
 * and top sites. Typing flows through onTextChanged, which swaps the card container for the clear
 * button, and then afterTextChanged, which ranks allApps against the query words and fills the
 * result grid. pageState and updatePageState switch among the first page, the engine picker and
 * the result view, and onBackPressed walks back to the first page before letting the activity
 * finish. The stored engine name is read both to tick the radio group and to pick the search URL.
 * Card holders are built lazily in refreshCards, kept in fields and re-added whenever the card
 * order changes.
 */
package com.example.search;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import com.example.search.model.HotWordInfo;
import com.example.search.utils.FullyGridLayoutManager;
import com.example.search.view.OverScrollRecyclerView;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import unnamed.SearchSuggestion;
import unnamed.HeightAnimListener;
import unnamed.OverScrollHandler;
import unnamed.PreferenceHelper;
import unnamed.IntClickAction;
import unnamed.UiTaskRunnable;
import unnamed.SearchKeyListener;
import unnamed.RecentAppsAdapter;
import unnamed.ItemKeyProvider;
import unnamed.RecyclerScrollListener;
import unnamed.SearchEngineSwitcher;
import unnamed.RecentAppsBinding;
import unnamed.SearchBinding;
import unnamed.BindingInflater;
import unnamed.ClickHandler2;
import unnamed.PinyinHelper;
import unnamed.UiUtils;
import unnamed.BaseActivity2;
import unnamed.HotWordsAdapter;
import unnamed.ClickDispatcher;
import unnamed.BaseItemHolder;
import unnamed.CollectionUtils3;
import unnamed.AppInfo;
import unnamed.CardListBinding;
import unnamed.SystemBarStyler;
import unnamed.CoroutineLauncher;
import unnamed.FileUtils3;
import unnamed.CallbackDispatcher;
import unnamed.ObjectHolder;
import unnamed.FolderConfigAdapter;
import unnamed.BitmapColorUtils;
import unnamed.CollectionUtil;
import unnamed.ShowLoadingTask;
import unnamed.ApplyTopSitesTask;
import unnamed.ReadyCallback;
import unnamed.SampledInterpolator;
import unnamed.SearchResultAdapter;
import unnamed.OverScrollListener;
import unnamed.HeightUpdateListener;

public class SearchActivity extends BaseActivity2 implements View.OnClickListener, TextWatcher, ReadyCallback {

    /**
     * 是否是夜间模式
     */
    public boolean nightMode = false;
    /**
     * Card keys in display order, split from the "search_card_list" preference in onCreate or
     * replaced by the list returned to onActivityResult; refreshCards ignores any key it does not
     * know.
     */
    public ArrayList<String> cardList = new ArrayList<>();
    /**
     * Same object as this, handed to SearchResultAdapter when results are built.
     */
    public final SearchActivity self = this;

    /**
     * 是否准备
     */
    public boolean ready = false;

    /**
     * Created together with hotWordHolder in refreshCards, so it stays null until a "hot_word"
     * card has been shown; refreshHotWords checks hotWordHolder first for that reason.
     */
    public HotWordsAdapter hotWordAdapter;
    public CardListBinding topSitesHolder;
    public LinearLayout searchLayout;
    /**
     * 搜索输入
     */
    public EditText searchInput;
    public LinearLayout searchResultLayout;
    public View engineView;
    public RadioGroup engineGroup;
    public OverScrollRecyclerView searchResultList;
    public SearchBinding binding;
    public boolean isLauncherApp = false;

    /**
     * Infinite linear spin on the hot-word colorView, 500 ms per turn; refreshHotWords cancels it
     * and hides that view on the first refresh.
     */
    public ObjectAnimator refreshSpinAnimator;
    /**
     * Single 400 ms turn of the hot-word refresh button, started on each refresh after the first.
     */
    public ObjectAnimator refreshIdleAnimator;
    /**
     * 热热词偏移
     */
    public int hotWordOffset;
    public BaseItemHolder hotWordHolder;
    public CheckBox notifyCheckBox;
    /**
     * Current screen mode, one of the three PAGE_STATE constants below; updatePageState reads it
     * to set view visibility, so change it and then call that method.
     */
    public int pageState = PAGE_STATE_FISRT_PAGE;
    private static final int PAGE_STATE_FISRT_PAGE = 1;
    private static final int PAGE_STATE_ENGINE = 2;
    private static final int PAGE_STATE_SEARCH_RESULT = 3;
    public RecentAppsBinding recentAppsHolder;
    /**
     * 最近的应用程序
     */
    public final ArrayList<AppInfo> recentApps = new ArrayList<>();
    /**
     * 所有应用程序
     */
    public ArrayList<AppInfo> allApps = new ArrayList<>();
    public ImageView engineIcon;
    public ArrayList<HotWordInfo> hotWordPool = new ArrayList<>();
    /**
     * Backs hotWordAdapter.items directly, so refreshHotWords fills this list and then only needs
     * notifyDataSetChanged.
     */
    public final ArrayList<HotWordInfo> hotWordsShown = new ArrayList<>();
    public Bundle analyticsParams;
    public boolean recentAppsExpanded;
    public FolderConfigAdapter hotSiteAdapter;
    /**
     * Raw list shared by reference with hotSiteAdapter.items when the top-sites card is built.
     */
    public ArrayList hotSites = new ArrayList<>();
    public final ArrayList<SearchSuggestion> suggestions = new ArrayList<>();

    private static final String SEARCH_SETTING_NAME = "search_setting";
    private static final String ENGINE_STORE_KEY = "engine_style";
    private static final String ENGINE_GOOGLE = "google";
    private static final String ENGINE_BING = "bing";
    private static final String ENGINE_BAIDU = "baidu";
    private static final String ENGINE_YANDEX = "yandex";
    private static final String ENGINE_YADEX = "yadex";
    private static final String ENGINE_YAHOO = "yahoo";
    private static final String ENGINE_DUCKDUCKGO = "duckduckgo";

    /**
     * Weak reference to the newest instance, set at the start of onCreate; the weak reference
     * keeps a finished screen from being held in memory by this static.
     */
    public static WeakReference currentActivity;
    /**
     * The character class holds whitespace, Java space characters and a literal '|', so a run of
     * any of them separates query words; for example "maps | mail" splits into "maps" and "mail".
     */
    public static final Pattern SPLIT_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");

    /**
     * Static so callers outside the activity can use it. When the field is empty it first restores
     * the hint and helper views and hides the clear button, matching the empty state set by
     * onTextChanged. The keyboard is hidden only when a view holds focus, because the window token
     * comes from the focused view.
     */
    public static void hideKeyboard(SearchActivity activity) {
        if (TextUtils.isEmpty(activity.binding.searchInput.getText())) {
            activity.binding.hintView.setVisibility(View.VISIBLE);
            activity.binding.helperView.setVisibility(View.VISIBLE);
            activity.binding.clearButton.setVisibility(View.GONE);
        }
        View currentFocus = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Engine picker or visible results: clearing the text triggers onTextChanged, the state
        // resets to the first page, and returning here consumes the back press so the activity
        // stays open.
        if (pageState == PAGE_STATE_ENGINE || searchResultLayout.getVisibility() == View.VISIBLE) {
            searchInput.setText("");
            pageState = PAGE_STATE_FISRT_PAGE;
            updatePageState();
            binding.hintView.setVisibility(View.VISIBLE);
            binding.helperView.setVisibility(View.VISIBLE);
            binding.clearButton.setVisibility(View.GONE);
            return;
        }
        // In result state with no results showing, the text is cleared before the normal back
        // handling finishes the activity.
        if (pageState == PAGE_STATE_SEARCH_RESULT) {
            if (searchInput != null) {
                searchInput.setText("");
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 with RESULT_OK carries a new card order under "list"; it replaces
        // cardList and rebuilds the card container in that order.
        if (i == 1 && i2 == RESULT_OK) {
            cardList = intent.getStringArrayListExtra("list");
            refreshCards(cardList);
        }
    }

    /**
     * Reads the stored engine name (Google by default) and ticks the matching radio button and
     * large icon. Both "yandex" and "yadex" map to the fourth button, and any unrecognised name
     * falls back to the Google button and icon, so the group always has a checked item.
     */
    public void updateEngineSelection() {
        int i;
        int i2;
        String string = PreferenceHelper.getInstance(this)
                .getString(ENGINE_STORE_KEY, ENGINE_STORE_KEY, ENGINE_GOOGLE);
        if (ENGINE_GOOGLE.equals(string)) {
            i = R.id.rb_1;
            i2 = R.drawable.search_big_google;
        } else if (ENGINE_BING.equals(string)) {
            i = R.id.rb_2;
            i2 = R.drawable.search_big_bing;
        } else if (ENGINE_YAHOO.equals(string)) {
            i = R.id.rb_3;
            i2 = R.drawable.search_big_yahoo;
        } else if (ENGINE_YANDEX.equals(string) || ENGINE_YADEX.equals(string)) {
            i = R.id.rb_4;
            i2 = R.drawable.search_big_yandex;
        } else if (ENGINE_DUCKDUCKGO.equals(string)) {
            i = R.id.rb_5;
            i2 = R.drawable.search_big_duckduckgo;
        } else if (ENGINE_BAIDU.equals(string)) {
            i = R.id.rb_6;
            i2 = R.drawable.search_big_baidu;
        } else {
            i = R.id.rb_1;
            i2 = R.drawable.search_big_google;
        }
        this.engineGroup.check(i);
        if (this.engineIcon != null) {
            this.engineIcon.setImageResource(i2);
        }
    }

    /**
     * Does nothing for empty input. The text is percent-encoded with Uri.encode, so "cat food"
     * becomes "cat%20food" before it is appended to the engine URL. An unrecognised stored engine
     * name opens nothing here, even though updateEngineSelection would show the Google choice for
     * it.
     */
    public void openWebSearch() {
        if (!TextUtils.isEmpty(searchInput.getText())) {
            String query = Uri.encode(searchInput.getText().toString());
            final String string = PreferenceHelper.getInstance(this)
                    .getString(ENGINE_STORE_KEY, ENGINE_STORE_KEY, ENGINE_GOOGLE);
            if (string != null && string.equals(ENGINE_GOOGLE)) {
                FileUtils3.openUrl(this, "https://www.google.com/search?q=" + query);
            } else if (string != null && string.equals(ENGINE_BING)) {
                FileUtils3.openUrl(this, "https://bing.com/search?q=" + query);
            } else if (string != null && string.equals(ENGINE_YAHOO)) {
                FileUtils3.openUrl(this, "https://search.yahoo.com/search?p=" + query);
            } else if (string != null && (string.equals(ENGINE_YANDEX) || string.equals(ENGINE_YADEX))) {
                FileUtils3.openUrl(this, "https://yandex.com/search/?text=" + query);
            } else if (string != null && string.equals(ENGINE_DUCKDUCKGO)) {
                FileUtils3.openUrl(this, "https://i.duckduckgo.com/?q=" + query);
            } else if (string != null && string.equals(ENGINE_BAIDU)) {
                FileUtils3.openUrl(this, "https://www.baidu.com/s?wd=" + query);
            }
        }
    }

    /**
     * Maps pageState to visibility. Only the first-page case touches the card container's fade;
     * the result case leaves searchResultLayout and the card container alone because
     * afterTextChanged and onTextChanged already set them.
     */
    public void updatePageState() {
        switch (pageState) {
            case PAGE_STATE_FISRT_PAGE:
                searchLayout.setVisibility(View.VISIBLE);
                // Alpha is forced to 0 first, so the animator below reads a start value of 0 and
                // always runs a full 300 ms fade-in, even when the view was already fully visible.
                binding.scrollView.setAlpha(0.0f);
                engineView.setVisibility(View.GONE);
                searchResultLayout.setVisibility(View.GONE);
                final View view = binding.scrollView;
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator
                        .ofFloat(view, ViewAnimator.ALPHA, view.getAlpha(), 1.0f);
                objectAnimatorOfFloat.setDuration(300L);
                objectAnimatorOfFloat.start();
                binding.cardContainer.setVisibility(View.VISIBLE);
                return;
            case PAGE_STATE_ENGINE:
                binding.cardContainer.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                engineView.setVisibility(View.VISIBLE);
                searchResultLayout.setVisibility(View.GONE);
                return;
            case PAGE_STATE_SEARCH_RESULT:
                searchLayout.setVisibility(View.VISIBLE);
                engineView.setVisibility(View.GONE);
                return;
            default:
        }
    }

    /**
     * showOnTop and shouldSearch are stored as "extra_with_news" and "extra_drawer_open".
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; the Activity cast sits
     * after startActivity inside the try, so with such a context the screen still opens and only
     * the custom open transition is skipped.
     */
    public static void startSearch(Context context, boolean showOnTop, boolean shouldSearch) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("extra_with_news", showOnTop);
        intent.putExtra("extra_drawer_open", shouldSearch);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.search_top_open, R.anim.anim_empty);
        } catch (Exception e) {
        }
    }

    @Override
    public void setupRootView(View innerView, boolean z2) {
        super.setupRootView(findViewById(R.id.parent), false);
    }

    @Override
    public void onDestroy() {
        // Cleared only when it still points at this instance, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (currentActivity != null && currentActivity.get() == this) {
            currentActivity = null;
        }
        BitmapColorUtils.removeReadyCallback(this);
        super.onDestroy();
    }

    /**
     * Expands or collapses a view by animating its height between 0 and its measured wrap-content
     * height; HeightUpdateListener applies each value and HeightAnimListener handles the end of
     * the run. For show the view becomes visible before the first frame so growth is seen from
     * height 0.
     */
    public void animateViewHeight(final View view, final boolean show) {
        view.measure(-1, -2);
        final int measuredHeight = view.getMeasuredHeight();
        int i;
        int i2;
        if (show) {
            view.setVisibility(View.VISIBLE);
            i = 0;
            i2 = measuredHeight;
        } else {
            i = measuredHeight;
            i2 = 0;
        }
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(i, i2);
        valueAnimatorOfInt.addUpdateListener(new HeightUpdateListener(view, measuredHeight));
        valueAnimatorOfInt.addListener(new HeightAnimListener(view, 0, show));
        // Duration scales with height in dp, 2.6 ms per dp: a 300 px view at density 2 gives 150
        // dp, so 390 ms.
        valueAnimatorOfInt.setDuration((int) ((measuredHeight * 2.6f) / getResources().getDisplayMetrics().density));
        TimeInterpolator linearInterpolator;
        // Both branches use the cubic curve with control points (0.25, 0.1) and (0.25, 1.0) from
        // (0,0) to (1,1).
        if (UiUtils.ATLEAST_LOLLIPOP) {
            linearInterpolator = new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f);
        } else {
            // sample the same cubic curve by hand where PathInterpolator is not available
            SampledInterpolator sampledInterpolator = new SampledInterpolator();
            linearInterpolator = sampledInterpolator;
            Path path = new Path();
            path.moveTo(0.0f, 0.0f);
            path.cubicTo(0.25f, 0.1f, 0.25f, 1.0f, 1.0f, 1.0f);
            PathMeasure pathMeasure = new PathMeasure(path, false);
            float length = pathMeasure.getLength();
            // One sample per 0.002 units of curve length; the arrays get sampleCount + 1 entries
            // so both endpoints, distance 0 and distance length, are stored.
            int sampleCount = (int) (length / 0.002f);
            sampledInterpolator.xValues = new float[sampleCount + 1];
            sampledInterpolator.yValues = new float[sampleCount + 1];
            float[] point = new float[2];
            for (int i3 = 0; i3 < sampleCount + 1; i3++) {
                pathMeasure.getPosTan((i3 * length) / sampleCount, point, null);
                sampledInterpolator.xValues[i3] = point[0];
                sampledInterpolator.yValues[i3] = point[1];
            }
        }
        valueAnimatorOfInt.setInterpolator(linearInterpolator);
        valueAnimatorOfInt.start();
    }

    /**
     * Rebuilds the card container in list order. Each card holder is inflated once and reused on
     * later calls; before it is added it is detached from any current parent, since Android
     * refuses to add a view that already has one. A key listed twice therefore appears once, at
     * its later position.
     */
    public void refreshCards(List<String> list) {
        binding.cardContainer.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i)) {
                case "hot_site":
                    if (this.topSitesHolder == null) {
                        this.topSitesHolder = (CardListBinding) BindingInflater.inflate(LayoutInflater.from(this),
                                R.layout.top_sites, this.binding.cardContainer, false);
                        // Top sites sit in a five-column grid that does not scroll on its own, so
                        // the outer scroll view handles scrolling.
                        this.topSitesHolder.list.setLayoutManager(new FullyGridLayoutManager(5));
                        this.topSitesHolder.list.setNestedScrollingEnabled(false);
                        FolderConfigAdapter folderConfigAdapter = new FolderConfigAdapter();
                        folderConfigAdapter.tabLayout = this;
                        folderConfigAdapter.items = this.hotSites;
                        this.hotSiteAdapter = folderConfigAdapter;
                        this.topSitesHolder.list.setAdapter(folderConfigAdapter);
                        this.hotSiteAdapter.host = new ItemKeyProvider(22, this);
                    }
                    if (topSitesHolder.root.getParent() != null) {
                        ((ViewGroup) topSitesHolder.root.getParent()).removeView(topSitesHolder.root);
                    }
                    binding.cardContainer.addView(topSitesHolder.root);
                    break;

                case "recent":
                    if (recentAppsHolder == null) {
                        // Clears the old own list before switching allApps to the application's
                        // shared list.
                        if (getApplication() instanceof LauncherApplication) {
                            if (!allApps.isEmpty()) {
                                allApps.clear();
                            }
                            allApps = ((LauncherApplication) getApplication()).allApps;
                        }
                        recentAppsHolder = (RecentAppsBinding) BindingInflater
                                .inflate(LayoutInflater.from(this), R.layout.recent_apps, binding.cardContainer, false);
                        recentAppsHolder.firstRecycler.setLayoutManager(new FullyGridLayoutManager(4));
                        recentAppsHolder.expandRecycler.setLayoutManager(new FullyGridLayoutManager(4));
                        recentAppsHolder.expandButton.setOnClickListener(this);
                        // Fills the new recent-apps grids right away; refreshRecentApps returns
                        // early while recentAppsHolder is null, so it must run after the holder is
                        // assigned.
                        refreshRecentApps();
                    }
                    if (recentAppsHolder.rootView.getParent() != null) {
                        ((ViewGroup) recentAppsHolder.rootView.getParent()).removeView(recentAppsHolder.rootView);
                    }
                    binding.cardContainer.addView(recentAppsHolder.rootView);
                    break;
                case "hot_word":
                    if (this.hotWordHolder == null) {
                        this.hotWordHolder = (BaseItemHolder) BindingInflater
                                .inflate(LayoutInflater.from(this), R.layout.hot_word, this.binding.cardContainer, false);
                        this.hotWordHolder.frame.setOnClickListener(this);
                        this.hotWordHolder.recyclerView.setNestedScrollingEnabled(false);
                        this.hotWordHolder.recyclerView.setLayoutManager(new FullyGridLayoutManager(2));
                        HotWordsAdapter hotWordsAdapter = new HotWordsAdapter();
                        hotWordsAdapter.random = new Random();
                        hotWordsAdapter.colors = new String[][]{{"#ff9575cd", "#bb9575cd"}, {"#ff7986cb", "#bb7986cb"},
                                {"#ff7082de", "#bb7082de"}, {"#ff039be5", "#bb039be5"}, {"#ff64b5f6", "#bb64b5f6"},
                                {"#ff4fc3f7", "#bb4fc3f7"}, {"#ff1e88e5", "#bb1e88e5"}, {"#ff26c6da", "#bb26c6da"},
                                {"#ff64b5f6", "#bb64b5f6"}, {"#ff4dd0e1", "#bb4dd0e1"}};
                        hotWordsAdapter.activity = this;
                        // Shares hotWordsShown with the adapter, so refreshHotWords only changes
                        // that list and notifies.
                        hotWordsAdapter.items = hotWordsShown;
                        float[] radii = new float[8];
                        hotWordsAdapter.radii = radii;
                        // Corner radius for hot-word items depends on the physical screen
                        // diagonal: pixel diagonal divided by densityDpi gives inches. For 480x800
                        // at 240 dpi, sqrt(800² + 480²) ≈ 933 px, 933 / 240 ≈ 3.89 in, which is
                        // under 4.1, so every radius is 30; larger screens get 80.
                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(metrics);
                        int densityDpi = metrics.densityDpi;
                        int width = defaultDisplay.getWidth();
                        int height = defaultDisplay.getHeight();
                        // smaller corner radius on screens under 4.1 inches diagonal
                        if ((float) Math.sqrt(height * height + width * width) / densityDpi < 4.1f) {
                            for (int i2 = 0; i2 < 8; i2++) {
                                radii[i2] = 30.0f;
                            }
                        } else {
                            for (int i2 = 0; i2 < 8; i2++) {
                                radii[i2] = 80.0f;
                            }
                        }
                        this.hotWordAdapter = hotWordsAdapter;
                        this.hotWordHolder.recyclerView.setAdapter(hotWordsAdapter);
                        this.hotWordAdapter.listener = new CallbackDispatcher(28, this);
                        // Both rotation animators exist only once the hot-word card is built,
                        // which is why refreshHotWords first checks hotWordHolder.
                        this.refreshIdleAnimator = ObjectAnimator
                                .ofFloat(this.hotWordHolder.button, "rotation", new float[]{0.0f, 360.0f});
                        this.refreshIdleAnimator.setDuration(400L);
                        this.refreshSpinAnimator = ObjectAnimator
                                .ofFloat(this.hotWordHolder.colorView, "rotation", new float[]{0.0f, 360.0f});
                        this.refreshSpinAnimator.setDuration(500L);
                        this.refreshSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        this.refreshSpinAnimator.setInterpolator(new LinearInterpolator());
                    }
                    if (hotWordHolder.root.getParent() != null) {
                        ((ViewGroup) hotWordHolder.root.getParent()).removeView(hotWordHolder.root);
                    }
                    binding.cardContainer.addView(hotWordHolder.root);
                    break;
            }

        }
    }

    @Override
    public void onReady() {
        // Posts the task only when color data is ready and this instance still has ready set;
        // clearing ready keeps later callbacks from posting it again until ready is set true
        // again.
        if (BitmapColorUtils.isReady() && ready) {
            new Handler().postDelayed(new UiTaskRunnable(17, this), 100L);
            ready = false;
        }
    }

    /**
     * Shows the next six words from hotWordPool, wrapping to the start by modulo; the first wrap
     * in a call shuffles the pool, after that index's word has already been taken from the old
     * order. With a pool of 10 and offset 7 the words taken are indices 7, 8, 9, then 0 (pool
     * shuffled here), then 1 and 2 of the shuffled pool, and hotWordOffset ends as 2. With an
     * empty pool or no hot-word card nothing happens.
     */
    public void refreshHotWords() {
        if (hotWordHolder != null && hotWordPool.size() > 0) {
            // A visible colorView means the loading spinner is still shown: stop it and reveal the
            // refresh button instead of playing the button's turn.
            if (hotWordHolder.colorView.getVisibility() == View.VISIBLE) {
                this.refreshSpinAnimator.cancel();
                this.hotWordHolder.colorView.setVisibility(View.GONE);
                this.hotWordHolder.button.setVisibility(View.VISIBLE);
            } else {
                this.refreshIdleAnimator.start();
                hotWordsShown.clear();
            }
            boolean z = false;
            int i = 0;
            for (int i2 = 0; i2 < 6; i2++) {
                if (hotWordOffset + i2 < hotWordPool.size()) {
                    hotWordsShown.add(hotWordPool.get(hotWordOffset + i2));
                    i = hotWordOffset + i2;
                } else {
                    hotWordsShown.add(hotWordPool.get((hotWordOffset + i2) % hotWordPool.size()));
                    i = (hotWordOffset + i2) % hotWordPool.size();
                    if (!z) {
                        Collections.shuffle(hotWordPool);
                        z = true;
                    }
                }
            }
            // Ends as the index of the last word added in this call.
            hotWordOffset = i;
            hotWordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows recent apps in two grids: the first eight items in firstRecycler and the rest in
     * expandRecycler, for example 11 apps give 8 and 3. An empty recent list falls back to the
     * application's recentTaskApps, which is then cached into recentApps; if that is empty too, a
     * single blank AppInfo is shown so the grid still has an item.
     */
    public void refreshRecentApps() {
        ArrayList<AppInfo> arrayList;
        if (this.recentAppsHolder == null) {
            return;
        }
        // Copied under the lock so the rest of the method works on a snapshot that other threads
        // cannot change while it is being split.
        synchronized (this.recentApps) {
            arrayList = new ArrayList<>(this.recentApps);
        }
        if (CollectionUtils3.isEmpty(arrayList)) {
            if (getApplication() instanceof LauncherApplication) {
                ArrayList recentTaskApps = ((LauncherApplication) getApplication()).recentTaskApps;
                if (!CollectionUtils3.isEmpty(recentTaskApps)) {
                    arrayList.addAll(recentTaskApps);
                    synchronized (this.recentApps) {
                        this.recentApps.clear();
                        this.recentApps.addAll(arrayList);
                    }
                }
            }
        }
        if (CollectionUtils3.isEmpty(arrayList)) {
            arrayList.add(new AppInfo());
        }
        ArrayList<AppInfo> arrayList2 = new ArrayList<>(arrayList);
        ArrayList<AppInfo> arrayList3 = new ArrayList<>();
        if (arrayList2.size() > 8) {
            for (int i = 8; i < arrayList2.size(); i++) {
                arrayList3.add(arrayList2.get(i));
            }
            arrayList2.removeAll(arrayList3);
        }
        this.recentAppsHolder.firstRecycler
                .setAdapter(new RecentAppsAdapter(this, arrayList2, this.isLauncherApp));
        // The expand button and extra grid appear only when there are more than eight apps; their
        // open state comes from the saved "recent_app_expand_enable" flag, with the arrow at 90
        // degrees when open.
        if (arrayList3.size() > 0) {
            this.recentAppsHolder.expandRecycler
                    .setAdapter(new RecentAppsAdapter(this, arrayList3, this.isLauncherApp));
            // The preferences object is created lazily and cached in a static field, and onClick
            // uses the same lazy check.
            if (CollectionUtil.searchPrefs == null) {
                CollectionUtil.searchPrefs = getApplicationContext().getSharedPreferences(SEARCH_SETTING_NAME, Context.MODE_PRIVATE);
            }
            this.recentAppsExpanded = CollectionUtil.searchPrefs.getBoolean("recent_app_expand_enable", false);
            if (this.recentAppsExpanded) {
                this.recentAppsHolder.expandRecycler.setVisibility(View.VISIBLE);
                this.recentAppsHolder.expandButton.setRotation(90.0f);
            } else {
                this.recentAppsHolder.expandRecycler.setVisibility(View.GONE);
                this.recentAppsHolder.expandButton.setRotation(0.0f);
            }
            this.recentAppsHolder.expandButton.setVisibility(View.VISIBLE);
            return;
        }
        this.recentAppsHolder.expandRecycler.setVisibility(View.GONE);
        this.recentAppsHolder.expandButton.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing slide replaces the default exit animation.
        overridePendingTransition(R.anim.anim_empty, R.anim.search_top_close);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.hotword_refresh_content) {
            refreshHotWords();
            return;
        }
        if (viewId == R.id.top_search_style) {
            pageState = PAGE_STATE_ENGINE;
            updatePageState();
            updateEngineSelection();
            return;
        }
        if (viewId == R.id.top_search) {
            openWebSearch();
            return;
        }
        // Clicks on the search field itself are consumed with no action.
        if (viewId == R.id.top_content) {
            return;
        }
        // Focuses the field, toggles the soft keyboard and moves to the result state.
        if (viewId == R.id.helper_view) {
            this.searchInput.requestFocus();
            ((InputMethodManager) getSystemService("input_method"))
                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            pageState = PAGE_STATE_SEARCH_RESULT;
            updatePageState();
            return;
        }
        // Toggles the extra recent-apps grid, saves the new state so refreshRecentApps restores it
        // next time, then rotates the arrow over 268 ms while animateViewHeight grows or shrinks
        // the grid.
        if (viewId == R.id.more_icon) {
            this.recentAppsExpanded = !this.recentAppsExpanded;
            if (CollectionUtil.searchPrefs == null) {
                CollectionUtil.searchPrefs = getApplicationContext().getSharedPreferences(SEARCH_SETTING_NAME, Context.MODE_PRIVATE);
            }
            CollectionUtil.searchPrefs.edit()
                    .putBoolean("recent_app_expand_enable", this.recentAppsExpanded).apply();
            if (this.recentAppsExpanded) {
                this.recentAppsHolder.expandButton.animate().rotation(90.0f).setDuration(268L).start();
                animateViewHeight(this.recentAppsHolder.expandRecycler, true);
            } else {
                this.recentAppsHolder.expandButton.animate().rotation(0.0f).setDuration(268L).start();
                animateViewHeight(this.recentAppsHolder.expandRecycler, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static reference and system bar style are set before super.onCreate, so both are in
        // place while the base class sets up.
        currentActivity = new WeakReference(this);
        SystemBarStyler.applyDefaultSystemBarStyle(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        binding = new SearchBinding(findViewById(R.id.parent));
        isLauncherApp = "com.welrovan.os.launcher".equals(getPackageName()) || "com.welrovan.os14.launcher".equals(getPackageName());
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("extra_with_news", true);
        }
        binding.helperView.setOnClickListener(new ClickHandler2(10, this));
        binding.clearButton.setOnClickListener(new ClickDispatcher(11, this));
        nightMode = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getBoolean("pref_night_mode_enable", false);
        // With no saved value the cards are "recent" then "hot_word"; the stored string separates
        // keys with ';', so "hot_site;recent" shows top sites first.
        cardList.addAll(Arrays.asList(
                getSharedPreferences("card", MODE_PRIVATE).getString("search_card_list",
                        "recent;hot_word")
                        .split(";")));
        // Cards are built here before the search views below are looked up; refreshCards uses only
        // binding and the card holders.
        refreshCards(cardList);
        if (!isLauncherApp) {
            if (nightMode) {
                binding.notifyContent.setVisibility(View.VISIBLE);
            } else {
                binding.notifyContent.setVisibility(View.GONE);
            }
        }
        binding.moreIcon.setOnClickListener(this);
        analyticsParams = new Bundle();
        analyticsParams.putString("country", getResources().getConfiguration().locale.getCountry().toLowerCase());
        // The same touch slop is passed to the overscroll handling of both the card scroll view
        // and the result list.
        float touchSlop = binding.scrollView.getTouchSlop();
        binding.scrollView.setScrollViewListener(new ObjectHolder(8, this));
        binding.scrollView.setOverScrollListener(new OverScrollHandler(this, touchSlop));
        searchResultLayout = findViewById(R.id.search_result);
        searchResultList = findViewById(R.id.search_result_list);
        searchResultList.addOnScrollListener(new RecyclerScrollListener(2, this));
        OverScrollListener overScrollListener = new OverScrollListener();
        overScrollListener.touchSlop = touchSlop;
        overScrollListener.owner = this;
        searchResultList.setOverScrollListener(overScrollListener);
        searchLayout = findViewById(R.id.search_layout);
        insetViews.add(searchLayout);
        ((RelativeLayout) findViewById(R.id.notify_content)).setVisibility(View.GONE);
        engineIcon = findViewById(R.id.top_search_style);
        engineIcon.setOnClickListener(this);
        searchInput = findViewById(R.id.top_content);
        searchInput.addTextChangedListener(this);
        searchInput.setOnClickListener(this);
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        findViewById(R.id.top_search).setOnClickListener(this);
        engineView = findViewById(R.id.search_engine);
        engineGroup = engineView.findViewById(R.id.radiogroup);
        notifyCheckBox = findViewById(R.id.cb_open_notify);
        if (PreferenceManager.getDefaultSharedPreferences(SearchActivity.this)
                .getBoolean("pref_set_notification", false)) {
            notifyCheckBox.setChecked(true);
        } else {
            notifyCheckBox.setChecked(false);
        }

        if (PreferenceManager.getDefaultSharedPreferences(SearchActivity.this)
                .getBoolean("pref_enable_notification_toolbar", false)) {
            notifyCheckBox.setChecked(true);
        } else {
            notifyCheckBox.setChecked(false);
        }
        notifyCheckBox.setOnClickListener(new IntClickAction(this));
        // The saved engine is ticked before the change listener is attached, so this initial check
        // does not reach SearchEngineSwitcher.
        updateEngineSelection();
        engineGroup.setOnCheckedChangeListener(new SearchEngineSwitcher(this));
        // Set before registering with the preference helper, so an onReady call from then on can
        // post the task.
        ready = true;
        PreferenceHelper preferenceHelper = BitmapColorUtils.preferenceHelper;
        if (preferenceHelper != null) {
            preferenceHelper.listeners.add(this);
        }
        // The resource integer is only the default; a saved "count_hotwords" value overrides it.
        hotWordOffset = getResources().getInteger(R.integer.hotword_count);
        hotWordOffset = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("count_hotwords", hotWordOffset);
        // Posted from here as well as from onReady, 100 ms after creation.
        new Handler().postDelayed(new UiTaskRunnable(17, this), 100L);
        searchInput.requestFocus();
        // The "GUIDE_TO_SHOW_SEARCH" extra schedules ApplyTopSitesTask 1.5 s later.
        if (getIntent() != null && getIntent().getBooleanExtra("GUIDE_TO_SHOW_SEARCH", false)) {
            new Handler().postDelayed(new ApplyTopSitesTask(this, 1),
                    1500L);
        }
    }

    @Override
    public void onStop() {
        // The task is launched before super.onStop, while the activity is still in its started
        // state.
        CoroutineLauncher.launch(new ShowLoadingTask(this, 1), null);
        super.onStop();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (TextUtils.isEmpty(charSequence)) {
            binding.cardContainer.setVisibility(View.VISIBLE);
            searchResultLayout.setVisibility(View.GONE);
            binding.clearButton.setVisibility(View.GONE);
            binding.hintView.setVisibility(View.VISIBLE);
            binding.helperView.setVisibility(View.VISIBLE);
            return;
        }
        binding.cardContainer.setVisibility(View.GONE);
        binding.hintView.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.VISIBLE);
    }

    // Runs the search again for the text already in the search field.
    public void refreshResults() {
        afterTextChanged(searchInput.getText());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String string = editable.toString();
        if (TextUtils.isEmpty(string)) {
            return;
        }
        String lowerCase = string.toLowerCase();
        String[] split = SPLIT_PATTERN.split(lowerCase);
        // The first list collects the final results; the other eleven are buckets for ranks 1
        // through 11 in that order.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        ArrayList arrayList6 = new ArrayList();
        ArrayList arrayList7 = new ArrayList();
        ArrayList arrayList8 = new ArrayList();
        ArrayList arrayList9 = new ArrayList();
        ArrayList arrayList10 = new ArrayList();
        ArrayList arrayList11 = new ArrayList();
        ArrayList arrayList12 = new ArrayList();

        for (AppInfo appInfo : allApps) {
            // rank of the first query word that matches the title, 0 for no match
            int matchType = 0;
            if (!TextUtils.isEmpty(appInfo.title)) {
                try {
                    String lowerCase2 = appInfo.title.toString().toLowerCase();
                    // Ranks use both the title and its converted form from PinyinHelper, with and
                    // without spaces; an exception from either drops the app by setting rank 0.
                    String rs = PinyinHelper.getInstance().convert(lowerCase2).toLowerCase();
                    lowerCase2.trim().replaceAll(" ", "");
                    String replaceAll2 = rs.trim().replaceAll(" ", "");
                    for (String str : split) {
                        // Rank 1: the title contains the word anywhere, or the converted form,
                        // with or without spaces, starts with it.
                        if (lowerCase2.contains(str) || rs.startsWith(str) || replaceAll2
                                .startsWith(str)) {
                            matchType = 1;
                        } else {
                            String[] split2 = lowerCase2.split(" ");
                            String[] split3 = rs.split(" ");
                            boolean found = false;
                            matchType = 0;
                            // Walks the title words and then the converted words looking for one
                            // that starts with the query word. A title word at index 0 to 3 gives
                            // rank 1 to 4 and a later one gives 5, with found left false for that
                            // later case so the checks below can still replace it. A converted
                            // word at index 0 to 3 gives rank 5 to 8 and a later one gives 9.
                            for (int i3 = 0; i3 < split2.length + split3.length; i3++) {
                                if (i3 < split2.length) {
                                    if (split2[i3].startsWith(str)) {
                                        if (i3 < 4) {
                                            matchType = i3 + 1;
                                            found = true;
                                        } else {
                                            matchType = 5;
                                        }
                                        break;
                                    }
                                } else if (split3[i3 - split2.length].startsWith(str)) {
                                    matchType = i3 - split2.length < 4 ? (i3 - split2.length) + 5 : 9;
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // initials of the converted words
                                String str2 = "";
                                for (String str3 : split3) {
                                    if (str3.length() > 0) {
                                        str2 = str2 + str3.substring(0, 1);
                                    }
                                }
                                if (str2.contains(str)) {
                                    matchType = 10;
                                    found = true;
                                }
                            }
                            if (!found) {
                                // Rank 11 when the query word starts a remainder of the space-free
                                // converted form after whole leading words are removed. For a
                                // converted form "wei xin hua", a title that does not contain the
                                // word, and the word "xinh", earlier checks fail but removing
                                // "wei" leaves "xinhua", which starts with "xinh".
                                String substring = replaceAll2;
                                for (int i4 = 0; i4 < split3.length - 1; i4++) {
                                    int length = split3[i4].length();
                                    if (length > 0) {
                                        substring = substring.substring(length, substring.length());
                                        if (substring.startsWith(str)) {
                                            matchType = 11;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Stops at the first query word that gives any rank, so later words never
                        // change it.
                        if (matchType != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    matchType = 0;
                }
            }
            if (matchType != 0) {
                switch (matchType) {
                    case 1:
                        arrayList2.add(appInfo);
                        break;
                    case 2:
                        arrayList3.add(appInfo);
                        break;
                    case 3:
                        arrayList4.add(appInfo);
                        break;
                    case 4:
                        arrayList5.add(appInfo);
                        break;
                    case 5:
                        arrayList6.add(appInfo);
                        break;
                    case 6:
                        arrayList7.add(appInfo);
                        break;
                    case 7:
                        arrayList8.add(appInfo);
                        break;
                    case 8:
                        arrayList9.add(appInfo);
                        break;
                    case 9:
                        arrayList10.add(appInfo);
                        break;
                    case 10:
                        arrayList11.add(appInfo);
                        break;
                    case 11:
                        arrayList12.add(appInfo);
                        break;
                }
            }
        }
        arrayList.addAll(arrayList2);
        arrayList.addAll(arrayList3);
        arrayList.addAll(arrayList4);
        arrayList.addAll(arrayList5);
        arrayList.addAll(arrayList6);
        arrayList.addAll(arrayList7);
        arrayList.addAll(arrayList8);
        arrayList.addAll(arrayList9);
        arrayList.addAll(arrayList10);
        arrayList.addAll(arrayList11);
        arrayList.addAll(arrayList12);
        // A new adapter and layout manager are built on each change; with no matches the result
        // layout is hidden.
        if (arrayList.size() > 0) {
            this.searchResultList.setLayoutManager(new FullyGridLayoutManager(4));
            this.searchResultList
                    .setAdapter(new SearchResultAdapter(this.self, arrayList, this.isLauncherApp));
            this.searchResultLayout.setVisibility(View.VISIBLE);
        } else {
            this.searchResultLayout.setVisibility(View.GONE);
        }
        // The result state is set even with no matches, so back from here goes through the reset
        // branch only when results are visible.
        this.pageState = PAGE_STATE_SEARCH_RESULT;
        updatePageState();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
