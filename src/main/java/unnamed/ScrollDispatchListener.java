/*
 * Reacts to RecyclerView scroll events for one of six hosts, picked by the type code: an all-apps
 * container, a base recycler view, a clip container, a flip widget, an image selector activity and
 * a wallpaper detail pager activity. Each case casts the stored callback to its host class and
 * updates that host's own views, such as an alphabet ruler, a scroll bar, page indicator dots or
 * per-item scale. The wallpaper case is the largest. It derives a header page index and drag
 * fraction from where the header row's children sit, rescales those children, and drives two view
 * pagers from that fraction while a scroll is in progress.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.videoclip.ClipContainer;
import com.jallevia.launcher.AllAppsContainer;
import com.jallevia.launcher.BaseRecyclerView;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.widget.RulerView;
import com.jallevia.widget.flip.FlipWidgetView;

public final class ScrollDispatchListener extends BaseScrollListener {
    /**
     * Selects the branch that runs in both scroll callbacks. It must match the class of callback,
     * because each case casts callback without checking and a mismatch fails with
     * ClassCastException. Codes 0 to 4 have their own cases, and in onScrolled every other value
     * falls to the wallpaper detail branch.
     */
    public final int type;
    /**
     * Host held as a KeyEvent.Callback so that one field can carry any of the host views and
     * activities. Each case casts it back to its concrete type.
     */
    public final KeyEvent.Callback callback;

    public ScrollDispatchListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    private final void ignoreScroll(RecyclerView recyclerView, int i) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        int i2 = this.type;
        KeyEvent.Callback callback = this.callback;
        // State 0 is RecyclerView's idle state. Only types 3 and 4 react to state changes; type 0
        // and every other code do nothing here.
        switch (i2) {
            case 0:
                break;
            case 3:
                // When scrolling stops, the flip widget's indicator fades out over 200 ms after a
                // 100 ms delay. Any other state shows it again at full opacity at once, so it is
                // visible only while the list is moving or settling.
                if (i == 0) {
                    ((FlipWidgetView) callback).indicatorLayout.animate().alpha(0.0f).setDuration(200L).setStartDelay(100L).start();
                    return;
                }
                ((FlipWidgetView) callback).indicatorLayout.setAlpha(1.0f);
                ((FlipWidgetView) callback).indicatorLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                // The image selector gets the same onListScrolled call on each state change and on
                // each scroll step (case 4 of onScrolled).
                ImageSelectorActivity.onListScrolled((ImageSelectorActivity) callback);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.type) {
            case 0: {
                AllAppsContainer allAppsContainer = (AllAppsContainer) this.callback;
                SectionLabelResolver sectionLabelResolver = allAppsContainer.controller;
                RulerView rulerView = allAppsContainer.rulerView;
                ViewGroup viewGroup = allAppsContainer.appsListView;
                // The ruler is highlighted only while the list's getShowScrollBar is false; with
                // the list's own scroll bar shown, this case does nothing.
                if (viewGroup != null && viewGroup.getChildCount() > 0 && rulerView != null && !allAppsContainer.appsListView.getShowScrollBar()) {
                    try {
                        View childAt = recyclerView.getChildAt(0);
                        // skip a first row that is almost scrolled out
                        if (childAt.getY() + childAt.getMeasuredHeight() < 20.0f) {
                            // With columnCount 5, child 5 is used instead of child 0. If that
                            // index is past the last child, getChildAt gives null, the instanceof
                            // check below fails and the start title becomes empty.
                            childAt = recyclerView.getChildAt(allAppsContainer.columnCount);
                        }
                        String str2 = "";
                        String str;
                        // Children that are not a BubbleTextView contribute an empty title. A
                        // BubbleTextView whose tag is not an ItemInfo throws ClassCastException,
                        // which the catch below takes.
                        if (childAt instanceof BubbleTextView) {
                            str = (String) ((ItemInfo) childAt.getTag()).title;
                        } else {
                            str = "";
                        }
                        View childAt2 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                        if (childAt2 instanceof BubbleTextView) {
                            str2 = (String) ((ItemInfo) childAt2.getTag()).title;
                        }
                        String str3;
                        String str4;
                        // With a resolver, both titles map straight to section labels. Without
                        // one, LabelConverter converts them, and the start label falls back to "a"
                        // when it is empty, or when the end label is non-empty and the start's
                        // first character is not lower than the end's. For example, start "m" and
                        // end "c" become the range "a" to "c".
                        if (sectionLabelResolver != null) {
                            str3 = sectionLabelResolver.getSectionLabel(str);
                            str4 = sectionLabelResolver.getSectionLabel(str2);
                        } else {
                            str3 = LabelConverter.getInstance().convert(str);
                            str4 = LabelConverter.getInstance().convert(str2);
                            if (TextUtils.isEmpty(str3) || !TextUtils.isEmpty(str4) && str3.charAt(0) >= str4.charAt(0)) {
                                str3 = "a";
                            }
                        }
                        rulerView.highlightRange(str3, str4, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 1: {
                BaseRecyclerView baseRecyclerView = (BaseRecyclerView) this.callback;
                // Only the vertical delta dy is stored for the base recycler view; dx is ignored.
                baseRecyclerView.scrollDelta = i2;
                baseRecyclerView.prepareScrollBar();
                return;
            }
            case 2:
                // Any horizontal movement marks the clip as scrolled by the user. A step with dx 0
                // leaves the flag alone, and nothing in this listener clears it.
                if (i != 0) {
                    ((ClipContainer) this.callback).setUserScrolled(true);
                    return;
                }
                return;
            case 3: {
                FlipWidgetView flipWidgetView = (FlipWidgetView) this.callback;
                int childCount = recyclerView.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt3 = recyclerView.getChildAt(i3);
                    // Ratio of bottom edge to height, always the smaller over the larger, so it is
                    // 1.0 only for a child whose bottom equals its height. A ratio above 0.5 is
                    // pulled halfway toward 1.0, and the result is clamped to 0.9 to 1.0. Example:
                    // height 200 and bottom 180 give 0.9, then 0.95; bottom 150 gives 0.75, then
                    // 0.875, clamped to 0.9. A ratio of 0.5 or less skips the adjustment and ends
                    // at 0.9.
                    float min = (float) Math.min(childAt3.getBottom(), childAt3.getHeight()) / Math.max(childAt3.getBottom(), childAt3.getHeight());
                    if (min > 0.5f && min < 1.5f) {
                        if (min >= 1.0f) {
                            min -= Math.abs(1.0f - min) / 2.0f;
                        } else {
                            min += Math.abs(1.0f - min) / 2.0f;
                        }
                    }
                    float max = Math.max(0.9f, Math.min(min, 1.0f));
                    childAt3.setScaleX(max);
                    childAt3.setScaleY(max);
                }
                // The dot whose index equals the value N gives for the returned view is set fully
                // opaque, and every other dot is set to half alpha. When the helper returns null,
                // the dots keep their alpha.
                View snapView = flipWidgetView.pagerSnapHelper.f(recyclerView.getLayoutManager());
                if (snapView != null) {
                    recyclerView.getLayoutManager().getClass();
                    int snapPosition = androidx.recyclerview.widget.k.N(snapView);
                    for (int i4 = 0; i4 < flipWidgetView.indicatorLayout.getChildCount(); i4++) {
                        flipWidgetView.indicatorLayout.getChildAt(i4).setAlpha(i4 == snapPosition ? 1.0f : 0.5f);
                    }
                    return;
                }
                return;
            }
            case 4:
                ImageSelectorActivity.onListScrolled((ImageSelectorActivity) this.callback);
                return;
            default: {
                WallpaperDetailPagerActivity wallpaperDetailPagerActivity = (WallpaperDetailPagerActivity) this.callback;
                // Layout direction selects the mirrored offset formulas below. loop switches off
                // the end-of-list adjustments guarded by !loop.
                boolean ltr = recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
                boolean loop = wallpaperDetailPagerActivity.loopEnabled;
                ObjectPair pair;
                // pair carries (firstVisible, offset), the page index and drag fraction that the
                // block after the calculation applies to the pagers. It stays null, and nothing
                // further happens, when the header list has at most one child, pageMetrics is
                // unset, or the adapter holds exactly two items.
                if (wallpaperDetailPagerActivity.getBinding().headerList.getChildCount() <= 1) {
                    pair = null;
                } else {
                    PageMetrics pageMetrics = wallpaperDetailPagerActivity.pageMetrics;
                    if (pageMetrics != null) {
                        int start = pageMetrics.getStartAfterPadding();
                        // Midpoint of the usable space: start padding 40 and total space 1000 give
                        // center 540.
                        int center = pageMetrics.getTotalSpace() / 2 + start;
                        // A single item is reset to full size, pivoted at its bottom centre, and
                        // reported as page 1 with offset 0.
                        if (wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() == 1) {
                            View childAt4 = wallpaperDetailPagerActivity.getBinding().headerList.getChildAt(0);
                            childAt4.setPivotX(wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth / 2.0f);
                            childAt4.setPivotY(wallpaperDetailPagerActivity.getHeaderAdapter().itemHeight);
                            childAt4.setScaleX(1.0f);
                            childAt4.setScaleY(1.0f);
                            pair = new ObjectPair(1, 0.0f);
                        } else if (wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() != 2) {
                            LinearLayoutManager linearLayoutManager = wallpaperDetailPagerActivity.headerLayoutManager;
                            // An unset headerLayoutManager ends this callback with an exception,
                            // thrown either by throwUninitialized or by the throw null after it.
                            // The same guard repeats before each later call to N.
                            if (linearLayoutManager == null) {
                                ColorUtils.throwUninitialized("wpHeaderLayoutManager");
                                throw null;
                            }
                            int firstVisible = linearLayoutManager.V0();
                            DisplayMetrics displayMetrics = wallpaperDetailPagerActivity.getResources().getDisplayMetrics();
                            int childCount = wallpaperDetailPagerActivity.getBinding().headerList.getChildCount();
                            float offset = 0.0f;
                            for (int index = 0; index < childCount; index++) {
                                View childAt5 = wallpaperDetailPagerActivity.getBinding().headerList.getChildAt(index);
                                float childStart = pageMetrics.getDecoratedStart(childAt5);
                                int childCenter = (int) (float) Math.floor(pageMetrics.getDecoratedMeasurement(childAt5) / 2.0f + childStart);
                                // the first visible child decides how far the pages are dragged
                                if (index == 0) {
                                    float edge;
                                    // On the first page, the edge lies halfItem (width plus
                                    // spacing plus edge padding, halved) before startOffset minus
                                    // spacing. Example: itemWidth 200, itemSpacing 20, edgePadding
                                    // 40 and startOffset 200 give halfItem 130 and edge 50. A
                                    // child centre at 90 then gives offset 40 / 80 = 0.5.
                                    if (firstVisible == 0) {
                                        float halfItem = (wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding) / 2.0f;
                                        edge = wallpaperDetailPagerActivity.getHeaderAdapter().startOffset
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing - halfItem;
                                        if (ltr) {
                                            float position = childCenter;
                                            float delta = (position - edge) * 1.0f;
                                            offset = delta / (halfItem - edge);
                                            // A centre left of the edge divides by three spacings
                                            // plus one width instead, so with the numbers above a
                                            // centre at 30 gives -20 / 260 ≈ -0.077. At or right
                                            // of the edge, a non-looping list whose firstVisible
                                            // equals itemCount - 3 has a non-positive offset
                                            // clamped to 0.
                                            if (!(position < edge)) {
                                                if (!loop && firstVisible == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 3 && !(offset > 0.0f)) {
                                                    offset = 0.0f;
                                                }
                                            } else {
                                                int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                                                float span = wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 3 + itemWidth;
                                                offset = delta / span;
                                            }
                                        } else {
                                            // Right-to-left mirrors the edge across the screen
                                            // width. A centre past the mirrored edge uses the same
                                            // three-spacings-plus-width divisor, with the
                                            // difference taken the other way round.
                                            float screenWidth = displayMetrics.widthPixels;
                                            float mirroredEdge = screenWidth - edge;
                                            float position = childCenter;
                                            offset = (position - mirroredEdge) / (screenWidth - halfItem - edge);
                                            if (position > mirroredEdge) {
                                                float delta = mirroredEdge - position;
                                                int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                                                float span = wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 3 + itemWidth;
                                                offset = delta / span;
                                            }
                                        }
                                    } else {
                                        int halfScreen = displayMetrics.widthPixels / 2;
                                        edge = wallpaperDetailPagerActivity.getHeaderAdapter().startOffset
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        // With exactly two header children, no looping and
                                        // firstVisible at itemCount - 2, the edge is measured from
                                        // the right instead. It becomes the screen width minus
                                        // edge padding, one spacing, one width and the half step.
                                        if (wallpaperDetailPagerActivity.getBinding().headerList.getChildCount() == 2 && !loop
                                                && firstVisible == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 2) {
                                            edge = displayMetrics.widthPixels - wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding
                                                    - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                    - wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                    - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                    + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        }
                                        if (!ltr) {
                                            edge = displayMetrics.widthPixels - edge;
                                        }
                                        // 0 when the first child's centre sits on the edge, 1 when
                                        // it reaches mid-screen. Example: edge 100, half screen
                                        // 540 and centre 320 give 220 / 440 = 0.5.
                                        offset = (float) ((double) (childCenter - edge) / (halfScreen - edge));
                                    }
                                    // For a non-looping list with firstVisible at itemCount - 3, a
                                    // negative offset is replaced. The new value is the distance
                                    // to the edge, times a factor measured against the right-hand
                                    // edge lastEdge, divided by startOffset minus spacing.
                                    if (!loop && firstVisible == wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount() - 3 && offset < 0.0f) {
                                        int lastEdge = displayMetrics.widthPixels - wallpaperDetailPagerActivity.getHeaderAdapter().edgePadding
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth
                                                - (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2;
                                        float factor = ((wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2
                                                + wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth) / 2.0f - lastEdge)
                                                / (displayMetrics.widthPixels / 2 - lastEdge) - 1.0f;
                                        offset = Math.abs(childCenter - edge) * factor
                                                / (wallpaperDetailPagerActivity.getHeaderAdapter().startOffset
                                                - wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing);
                                    }
                                }
                                int itemCount = wallpaperDetailPagerActivity.getHeaderAdapter().getItemCount();
                                if (wallpaperDetailPagerActivity.headerLayoutManager == null) {
                                    ColorUtils.throwUninitialized("wpHeaderLayoutManager");
                                    throw null;
                                }
                                // For the child whose N value plus one equals the item count, the
                                // centre is recomputed from its plain width rather than its
                                // decorated measurement.
                                if (itemCount == androidx.recyclerview.widget.k.N(childAt5) + 1) {
                                    int decoratedStart = pageMetrics.getDecoratedStart(childAt5);
                                    childCenter = childAt5.getWidth() / 2 + decoratedStart;
                                }
                                float distance = Math.abs(childCenter - center);
                                if (wallpaperDetailPagerActivity.headerLayoutManager == null) {
                                    ColorUtils.throwUninitialized("wpHeaderLayoutManager");
                                    throw null;
                                }
                                int adapterPosition = androidx.recyclerview.widget.k.N(childAt5);
                                // items shrink to 0.9425 the farther they are from the center
                                float scale = 0.9425f;
                                float target;
                                // Scale rises linearly from 0.9425 at a distance of center to 1.0
                                // at distance 0. With center 540, a child 270 px away gets 0.9425
                                // + 0.5 × 0.0575 = 0.97125. The child at position 0 is measured
                                // against firstCenter instead, so it peaks where its distance
                                // equals firstCenter.
                                if (adapterPosition == 0) {
                                    int firstCenter = Math.abs(center - pageMetrics.getDecoratedMeasurement(childAt5) / 2);
                                    target = (1.0f - Math.abs(distance - firstCenter) / Math.abs(center - firstCenter)) * 0.0575f + 0.9425f;
                                } else {
                                    float halfSpace = center;
                                    if (distance > halfSpace) {
                                        target = 0.9425f;
                                    } else {
                                        target = (1.0f - distance / halfSpace) * 0.057500005f + 0.9425f;
                                    }
                                }
                                // These two checks clamp the target to the range 0.9425 to 1.0.
                                // The position-0 formula, for one, falls below the floor once
                                // |distance - firstCenter| exceeds |center - firstCenter|.
                                if (0.9425f < target) {
                                    scale = target;
                                }
                                if (!(1.0f > scale)) {
                                    scale = 1.0f;
                                }
                                childAt5.setScaleX(scale);
                                childAt5.setScaleY(scale);
                                // Pivoting at the bottom centre keeps each header item's bottom
                                // edge in place while it scales.
                                childAt5.setPivotX(wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth / 2);
                                childAt5.setPivotY(wallpaperDetailPagerActivity.getHeaderAdapter().itemHeight);
                            }
                            pair = new ObjectPair(firstVisible, offset);
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                }
                if (pair != null) {
                    Object first = pair.first;
                    Object second = pair.second;
                    // Nothing is applied once the header list is idle (state 0), only while it is
                    // being dragged or is settling.
                    if (recyclerView.getScrollState() != 0) {
                        Number fraction = (Number) second;
                        // Offset minus 1, in screen widths: offset 0.5 on a 1080 px display gives
                        // dragOffset -540.
                        float f = fraction.floatValue() - 1.0f;
                        DisplayMetrics displayMetrics2 = wallpaperDetailPagerActivity.displayMetrics;
                        if (displayMetrics2 == null) {
                            ColorUtils.throwUninitialized("dm");
                            throw null;
                        }
                        int dragOffset = (int) (f * displayMetrics2.widthPixels);
                        // This block runs only when wallpaperPager.e() returns true.
                        if (wallpaperDetailPagerActivity.getBinding().wallpaperPager.e()) {
                            int scrollStartPx = wallpaperDetailPagerActivity.scrollStartPx;
                            int page = ((Number) first).intValue();
                            DisplayMetrics displayMetrics3 = wallpaperDetailPagerActivity.displayMetrics;
                            if (displayMetrics3 == null) {
                                ColorUtils.throwUninitialized("dm");
                                throw null;
                            }
                            // Example: scrollStartPx 0, page 1 and width 1080 give 0 - 1080 - 540
                            // = -1620, negated for right-to-left. The same value is passed through
                            // c to both wallpaperPager and linkedPager.
                            int dragBy = scrollStartPx - page * displayMetrics3.widthPixels + dragOffset;
                            if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                dragBy = -dragBy;
                            }
                            if (!wallpaperDetailPagerActivity.getBinding().wallpaperPager.e()) {
                                wallpaperDetailPagerActivity.getBinding().wallpaperPager.a();
                            }
                            ViewPager2 pager = wallpaperDetailPagerActivity.getBinding().wallpaperPager;
                            float dragDistance = dragBy;
                            pager.c(dragDistance);
                            if (!wallpaperDetailPagerActivity.getBinding().linkedPager.e()) {
                                wallpaperDetailPagerActivity.getBinding().linkedPager.a();
                            }
                            wallpaperDetailPagerActivity.getBinding().linkedPager.c(dragDistance);
                        }
                        float abs = Math.abs(fraction.floatValue());
                        int itemWidth = wallpaperDetailPagerActivity.getHeaderAdapter().itemWidth;
                        // An offset within 2 / (2 × spacing + width) of zero, about 0.0083 for
                        // spacing 20 and width 200, reports page + 1. An offset of exactly ±1
                        // reports page itself, and values between the two leave the current
                        // position unchanged.
                        if (abs < 2.0f / (wallpaperDetailPagerActivity.getHeaderAdapter().itemSpacing * 2 + itemWidth)) {
                            wallpaperDetailPagerActivity.updateCurrentPosition(((Number) first).intValue() + 1);
                        } else if (Math.abs(fraction.floatValue()) == 1.0f) {
                            wallpaperDetailPagerActivity.updateCurrentPosition(((Number) first).intValue());
                        }
                    }
                }
                return;
            }
        }
    }
}
