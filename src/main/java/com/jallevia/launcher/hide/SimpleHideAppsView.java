/*
 * Shows a list of apps as horizontal pages of fixed icon grids. refreshPages builds cellCount
 * empty SimpleHideCellLayout pages, sizing each grid from resources and screen geometry, and
 * animatePageVisibility fills one page with icon-and-label views for its slice of the apps list.
 * Each icon view uses this view as its click and touch listener: a tap launches the app's
 * component, either directly for the current user or through UserManagerCompat for another
 * profile. Touch handling plays a press animation and uses the shared clickEnabled flag to block
 * repeats until a TouchResetRunnable, posted 100 ms after release, sets it back. The view's own
 * measured size is taken from the first page's grid.
 */
package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.FastBitmapDrawable;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppCategorizer;
import unnamed.AppInfo;
import unnamed.DisplaySettings;
import unnamed.FontManager;
import unnamed.IconTextView;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.MetricsHolder;
import unnamed.PagedLayoutParams;

class SimpleHideAppsView extends PagedView implements View.OnClickListener, View.OnTouchListener {

    public static final int DEFAULT_INDEX;

    /**
     * Raw list of AppInfo entries in display order. animatePageVisibility casts each element to
     * AppInfo.
     */
    public ArrayList apps;
    /**
     * Number of pages refreshPages creates; each loop pass adds one SimpleHideCellLayout, so 0
     * leaves the view with no pages.
     */
    public int cellCount;
    /**
     * Context given at construction; animatePageVisibility casts it to HideAppsShowActivity when
     * apps is null, and refreshPages casts it to Activity.
     */
    public final Context context;
    /**
     * Gates the press-down animation: cleared on ACTION_DOWN and restored by TouchResetRunnable
     * 100 ms after ACTION_UP or ACTION_CANCEL.
     */
    public boolean clickEnabled;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Passes 0 rather than defStyle to the superclass, and starts with an empty apps list and
     * press animations enabled.
     */
    public SimpleHideAppsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, 0);
        this.apps = new ArrayList();
        this.clickEnabled = true;
        this.context = context;
        this.setAlwaysDrawnWithCacheEnabled(false);
    }

    /**
     * Rebuilds every page from scratch: removes all children, then adds cellCount new pages, each
     * with its cell size, column and row counts, gaps and label text size computed below.
     */
    @Override
    public final void refreshPages() {
        super.removeAllViews();
        final PagedLayoutParams params = new PagedLayoutParams(PagedLayoutParams.WRAP_CONTENT, PagedLayoutParams.WRAP_CONTENT);
        final Context context = this.getContext();
        for (int i = 0; i < this.cellCount; ++i) {
            final SimpleHideCellLayout cellLayout = new SimpleHideCellLayout(context);
            cellLayout.iconTextSize = 0;
            cellLayout.pagedView = this;
            final Resources resources = context.getResources();
            // Non-large-tablet and large-tablet builds read different cell dimension resources.
            if (!(resources.getBoolean(R.bool.is_large_tablet))) {
                cellLayout.cellWidth = resources.getDimensionPixelSize(R.dimen.apps_select_cell_width);
                cellLayout.cellHeight = resources.getDimensionPixelSize(R.dimen.apps_select_cell_height);
            } else {
                cellLayout.cellWidth = resources.getDimensionPixelSize(R.dimen.apps_select_cell_width_large);
                cellLayout.cellHeight = resources.getDimensionPixelSize(R.dimen.apps_select_cell_height_large);
            }
            final boolean landscape = cellLayout.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // Requires an Activity context to reach the window manager's display.
            Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            final int densityDpi = displayMetrics.densityDpi;
            final int width = defaultDisplay.getWidth();
            final int height = defaultDisplay.getHeight();
            // Screen diagonal in inches
            final boolean largeDiagonal = !((float) Math.sqrt(width * width + height * height) / densityDpi < 4.1f);
            // Example: 1080x1920 at 480 dpi gives about 2203 / 480 = 4.59 inches, so largeDiagonal
            // is true and the grid is 4 columns by 4 rows in portrait or 3 in landscape; below 4.1
            // inches it is 3x3 in portrait or 4x2 in landscape.
            if (!largeDiagonal) {
                if (landscape) {
                    cellLayout.columnCount = 4;
                    cellLayout.rowCount = 2;
                } else {
                    cellLayout.columnCount = 3;
                    cellLayout.rowCount = 3;
                }
            } else {
                cellLayout.columnCount = 4;
                cellLayout.rowCount = landscape ? 3 : 4;
            }
            // Screens that AppCategorizer.isLargeScreen reports as large get a 6x4 grid,
            // overriding the counts chosen above.
            int square = AppCategorizer.isLargeScreen(context, context.getResources().getConfiguration().smallestScreenWidthDp) ? 6 : 0;
            if (square > 0) {
                cellLayout.columnCount = square;
                cellLayout.rowCount = 4;
                // Spreads the leftover width over square + 2 gaps, clamped at 0; for example, 1600
                // px wide with 200 px cells gives (1600 - 1200) / 8 = 50 px.
                final int remainingWidth = displayMetrics.widthPixels - cellLayout.cellWidth * square;
                int gapX = Math.max(0, remainingWidth / (square + 2));
                final int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.hide_apps_select_icon_gap);
                cellLayout.horizontalGap = gapX;
                cellLayout.verticalGap = dimensionPixelSize;
            } else {
                if (!(resources.getBoolean(R.bool.is_large_tablet))) {
                    final Point point = new Point();
                    final Display defaultDisplay2 = ((Activity) context).getWindowManager().getDefaultDisplay();
                    int min = 0;
                    int hght = 0;
                    // If getRealSize throws an Error, getSize is used instead; either way min is
                    // the shorter screen side.
                    try {
                        defaultDisplay2.getRealSize(point);
                        min = Math.min(point.x, point.y);
                    } catch (Error e) {
                        defaultDisplay2.getSize(point);
                        min = Math.min(point.x, point.y);
                    }
                    final DisplayMetrics displayMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(displayMetrics2);
                    // In landscape on a large diagonal, twice the title height is taken out of the
                    // space used for the vertical gap only.
                    if (landscape && largeDiagonal) {
                        hght = resources.getDimensionPixelSize(R.dimen.hide_app_title_height) * 2;
                    }
                    final int rowWidth = cellLayout.columnCount * cellLayout.cellWidth;
                    // Both gaps divide the short-side leftover by columnCount + 3; with min 1080,
                    // 3 columns of 300 px and hght 0, both gaps are (1080 - 900) / 6 = 30 px, and
                    // a row wider than min gives a negative gap.
                    int get_gap = (min - rowWidth - hght) / (3 + cellLayout.columnCount);
                    final int freeWidth = min - rowWidth;
                    int set_gap = freeWidth / (3 + cellLayout.columnCount);
                    cellLayout.horizontalGap = set_gap;
                    cellLayout.verticalGap = get_gap;
                } else {
                    // Large tablets use the resource gap vertically and twice that value
                    // horizontally.
                    cellLayout.horizontalGap = (cellLayout.verticalGap = resources.getDimensionPixelSize(R.dimen.hide_apps_select_icon_gap)) * 2;
                }
            }

            final LauncherAppState appState = LauncherAppState.getInstance(cellLayout.getContext());
            // Defaults to 12 px scaled by system density (36 px at density 3); it is replaced by
            // iconTextSizePx only when both metricsHolder and its metrics are non-null.
            cellLayout.iconTextSize = (int) (12.0f * Resources.getSystem().getDisplayMetrics().density);
            final MetricsHolder metricsHolder = appState.metricsHolder;
            if (metricsHolder != null) {
                final DisplaySettings cellSettings = (DisplaySettings) metricsHolder.metrics;
                if (cellSettings != null) {
                    cellLayout.iconTextSize = cellSettings.iconTextSizePx;
                }
            }

            this.addView(cellLayout, params);
        }
    }

    @Override
    public final View getPageView(final int index) {
        return (SimpleHideCellLayout) this.getChildAt(index);
    }

    /**
     * Any added child marks the view for redraw and recomputes the visible page range before
     * requesting a redraw.
     */
    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        needsRedraw = true;
        updateVisiblePageRange();
        invalidate();
    }

    /**
     * Acts only on views tagged with AppInfo, and starts nothing when isDebugOverlay is set and
     * interceptAppLaunch returns true. For a null or current user, the launcher intent is started
     * and any exception is dropped; for another user, the component is started through
     * UserManagerCompat, falling back to the plain launcher intent if that throws.
     */
    @Override
    public final void onClick(final View view) {
        final Object tag = view.getTag();
        if (tag instanceof AppInfo) {
            final AppInfo appInfo = (AppInfo) tag;
            final ComponentName componentName = appInfo.componentName;
            if (!LauncherUtilities.isDebugOverlay || !Launcher.interceptAppLaunch(this.getContext(), componentName)) {
                final UserHandleCompat user = appInfo.user;
                if (user == null || user.equals(UserHandleCompat.myUserHandle())) {
                    final Context context = this.getContext();
                    final Intent createLauncherIntent = LauncherUtils.createLauncherIntent(componentName.getPackageName(), componentName.getClassName());
                    try {
                        context.startActivity(createLauncherIntent);
                        // Returning here keeps the current-user case out of the UserManagerCompat
                        // path below.
                        return;
                    } catch (Exception ex3) {
                        return;
                    }
                }
                try {
                    UserManagerCompat.getInstance(this.getContext()).startActivityAtBounds(componentName, user, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    final Context context = this.getContext();
                    final Intent createLauncherIntent = LauncherUtils.createLauncherIntent(componentName.getPackageName(), componentName.getClassName());
                    try {
                        context.startActivity(createLauncherIntent);
                    } catch (Exception ex2) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Sets the final size from the first page's padding, cells and gaps plus this view's padding,
     * or 0x0 with no pages; for example, 3 columns of 300 px with 30 px gaps and no padding give
     * 3*300 + 2*30 = 960 px wide.
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = 0;
        int measuredHeight = 0;
        if (this.getPageCount() > 0) {
            final SimpleHideCellLayout simpleCellLayout = (SimpleHideCellLayout) this.getChildAt(0);
            measuredWidth = simpleCellLayout.getPaddingLeft() + simpleCellLayout.getPaddingRight() + simpleCellLayout.columnCount * simpleCellLayout.cellWidth + Math.max(simpleCellLayout.columnCount - 1, 0) * simpleCellLayout.horizontalGap + this.getPaddingLeft() + this.getPaddingRight();
        }
        if (this.getPageCount() > 0) {
            final SimpleHideCellLayout simpleCellLayout2 = (SimpleHideCellLayout) this.getChildAt(0);
            measuredHeight = simpleCellLayout2.getPaddingTop() + simpleCellLayout2.getPaddingBottom() + simpleCellLayout2.rowCount * simpleCellLayout2.cellHeight + Math.max(simpleCellLayout2.rowCount - 1, 0) * simpleCellLayout2.verticalGap + this.getPaddingTop() + this.getPaddingBottom();
        }
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Returns false so the touch is not consumed and the view's own click handling still reaches
     * onClick.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (view.getTag() instanceof AppInfo) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Only the first down animates; later downs skip the animation until the reset
                // runnable has run after a release.
                if (this.clickEnabled) {
                    final Animation loadAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.menu_customize_icon_down);
                    loadAnimation.setFillAfter(true);
                    view.startAnimation(loadAnimation);
                    this.clickEnabled = false;
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                final Animation loadAnimation2 = AnimationUtils.loadAnimation(this.getContext(), R.anim.menu_customize_icon_up);
                loadAnimation2.setFillAfter(true);
                final Runnable runnable = new TouchResetRunnable(this);
                view.startAnimation(loadAnimation2);
                // Any exception here, such as a non-Activity context or a null handler, is
                // ignored, and clickEnabled then stays false.
                try
                {
                    ((Activity) this.getContext()).getWindow().getDecorView().getHandler().removeCallbacks(runnable);
                    ((Activity) this.getContext()).getWindow().getDecorView().getHandler().postDelayed(runnable, 100L);
                }
                catch( Exception ex)
                {
                }
            }
        }
        return false;
    }

    /**
     * Keeps the base behavior, then sets indicator type 0 and makes the indicator INVISIBLE, which
     * still keeps its layout space.
     */
    @Override
    public final void setPageIndicator(final boolean enabled) {
        super.setPageIndicator(enabled);
        final PageIndicator pageIndicator = this.getPageIndicator();
        if (pageIndicator != null) {
            pageIndicator.setmIndicatorType(0);
            pageIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears page index page and adds one icon view per app from page*pageSize up to the next
     * page's start or the list end; with a 3x3 grid, page 2 covers apps 18 to 26, and if there are
     * only 20 apps it shows 18 and 19.
     */
    @Override
    public final void animatePageVisibility(final int page, final boolean immediate) {
        final SimpleHideCellLayout cellLayout = (SimpleHideCellLayout) this.getChildAt(page);
        cellLayout.removeAllViewsInLayout();
        final int gridX = cellLayout.columnCount;
        final int gridY = cellLayout.rowCount;
        final int pageSize = gridX * gridY;
        final int startIndex = page * pageSize;
        final SimpleHideAppsView pagedView = cellLayout.pagedView;
        ArrayList apps = pagedView.apps;
        // A null list makes the owning HideAppsShowActivity call reloadApps(true), and the list is
        // read again afterwards.
        if (apps == null) {
            Objects.toString(apps);
            ((HideAppsShowActivity) pagedView.context).reloadApps(true);
            apps = pagedView.apps;
        }
        final int min = Math.min(startIndex + pageSize, apps.size());
        for (int i = startIndex; i < min; i++) {
            final AppInfo appInfo = (AppInfo) apps.get(i);
            final IconTextView checkableTextView = new IconTextView(cellLayout.getContext());
            checkableTextView.setGravity(Gravity.CENTER_HORIZONTAL);
            checkableTextView.setMaxLines(1);
            checkableTextView.setEllipsize(TextUtils.TruncateAt.END);
            final Bitmap icon = appInfo.icon;
            if (cellLayout.getResources().getBoolean(R.bool.is_tablet))
            {
                checkableTextView.setCompoundDrawablesWithIntrinsicBounds(null, new FastBitmapDrawable(icon,0), null, null);
            }
            else {
                checkableTextView.setCompoundDrawablesWithIntrinsicBounds(null, new FastBitmapDrawable(icon), null, null);
            }
            checkableTextView.setText(appInfo.title);
            // White color and the saved typeface are applied only when the title is non-null.
            if (appInfo.title != null) {
                checkableTextView.setTextColor(cellLayout.getResources().getColor(android.R.color.white));
                final Typeface savedTypeface = FontManager.getSavedTypeface(cellLayout.getContext());
                if (savedTypeface != null) {
                    checkableTextView.setTypeface(savedTypeface, FontManager.getSavedStyle(cellLayout.getContext()));
                }
            }
            // Size is given in pixels
            checkableTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cellLayout.iconTextSize);
            // This view handles clicks and touches, and the AppInfo tag is what onClick and
            // onTouch check for.
            checkableTextView.setOnClickListener(pagedView);
            checkableTextView.setOnTouchListener(pagedView);
            checkableTextView.setTag(appInfo);
            // Slots fill row by row; with 3 columns, offset 4 is column 1, row 1.
            final int offset = i - startIndex;
            final int column = offset % gridX;
            final int row = offset / gridX;
            final SimpleHideCellLayout.LayoutParams layoutParams = new SimpleHideCellLayout.LayoutParams(SimpleHideCellLayout.LayoutParams.MATCH_PARENT, SimpleHideCellLayout.LayoutParams.MATCH_PARENT);
            layoutParams.column = column;
            layoutParams.row = row;
            // Offsets below pageSize always fall inside the grid, so every app in the slice is
            // added.
            if (column >= 0 && column <= gridX - 1 && row >= 0 && row <= gridY - 1) {
                cellLayout.addView(checkableTextView, layoutParams);
            }
        }
            cellLayout.invalidate();
    }

    public SimpleHideAppsView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }

    public SimpleHideAppsView(final Context context) {
        this(context, null);
    }
}
