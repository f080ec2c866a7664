/*
 * Tracks touches on a paged view's child items so that a long press can open a quick-action popup
 * or start a drag, and a steep vertical move can claim the gesture first. Both
 * onInterceptTouchEvent and onTouchEvent pass each event to handleDragTouch, which resets state on
 * ACTION_DOWN and checks moves. Children report the pressed view through onTouch. The shared
 * longClickConsumed flag is set once per gesture by tryBeginDrag, and while it is set,
 * handleMoveEvent stops passing moves to the page scroller.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.model.x.launcher.R;

import unnamed.AppInfo;
import unnamed.FolderInfo;
import unnamed.LauncherIconCache;
import unnamed.ItemInfo;
import unnamed.LauncherAppState;
import unnamed.LauncherModel;
import unnamed.LauncherUtilities;
import unnamed.ModelState;
import unnamed.MultiTypeHolder;
import unnamed.QuickActionPopup;
import unnamed.StatusBarState;
import unnamed.ThemePrefs;

public abstract class PagedViewWithDraggableItems extends PagedView implements View.OnLongClickListener, View.OnTouchListener {
    /**
     * Set once the current gesture has been claimed for a drag; cleared on each ACTION_DOWN and on
     * detach.
     */
    public boolean longClickConsumed;
    public final Launcher launcher;
    /**
     * Minimum ratio of vertical to horizontal movement that cancelLongPressOnMove counts as a
     * drag; set through setDragSlopeThreshold.
     */
    public float dragSlopeThreshold;
    /**
     * Child last reported by onTouch; a steep move only claims the gesture when this is set.
     */
    public View pressedView;
    public boolean touchActive;

    public QuickActionPopup quickMenu;
    
    /**
     * Reused buffer for the pressed view's on-screen bounds, which anchor the quick-action popup.
     */
    public final Rect visibleRect = new Rect();

    public boolean longPressPending = false;

    public PagedViewWithDraggableItems(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedViewWithDraggableItems(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context must be a Launcher, or this cast throws ClassCastException.
        this.launcher = (Launcher) context;
    }

    @Override
    public final void handleMoveEvent(MotionEvent ev) {
        // Once a drag has claimed the gesture, moves no longer reach PagedView, so the pages stop
        // scrolling under the dragged item.
        if (!this.longClickConsumed) {
            super.handleMoveEvent(ev);
        }
    }

    /**
     * Returns true only for the first call in a gesture; later calls return false until
     * ACTION_DOWN or detach clears the flag.
     */
    public boolean tryBeginDrag(View v) {
        boolean wasConsumed = this.longClickConsumed;
        this.longClickConsumed = true;
        return !wasConsumed;
    }

    public void cancelLongPressOnMove(MotionEvent ev) {
        int pointerIndex = ev.findPointerIndex(this.activePointerId);
        float x = ev.getX(pointerIndex);
        float y = ev.getY(pointerIndex);
        int yDiff = (int) Math.abs(y - this.lastTouchY);
        boolean incrementedYDiff = yDiff > this.touchSlop;
        int xDiff = (int) Math.abs(x - this.lastTouchX);
        // A zero xDiff gives an infinite slope, which passes any finite threshold. Example: yDiff
        // 30 and xDiff 10 give 3.0, which claims the gesture if the threshold is below 3 and
        // touchSlop is below 30.
        float dragSlope = ((float) yDiff) / ((float) xDiff);
        if (dragSlope > this.dragSlopeThreshold && incrementedYDiff && this.pressedView != null) {
            tryBeginDrag(this.pressedView);
            // Cancels the long press still pending on the current page, so it cannot fire after
            // the move has claimed the gesture.
            if (this.allowLongPress) {
                this.allowLongPress = false;
                View currentPage = getPageView(this.currentPage);
                if (currentPage != null) {
                    currentPage.cancelLongPress();
                }
            }
        }
    }
    
    public final void handleDragTouch(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts unclaimed; pressedView stays null until a child's
                // onTouch reports it.
                this.longClickConsumed = false;
                this.pressedView = null;
                this.touchActive = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are checked only while touchState is not 1, no drag has been claimed yet,
                // and a touch is active.
                if (this.touchState != 1 
                        && !this.longClickConsumed && this.touchActive) {
                    cancelLongPressOnMove(ev);
                    break;
                }
                return;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears gesture state so a reattached view does not start with a stale claim or pressed
        // view.
        this.longClickConsumed = false;
        this.pressedView = null;
        this.touchActive = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ev.getAction();
        // State is updated before PagedView decides whether to intercept, so a claimed gesture
        // already blocks its move handling.
        handleDragTouch(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onLongClick(View v) {
        // The popup is built only with the debug overlay flag on, no popup already showing, and a
        // non-null view.
        if (LauncherUtilities.isDebugOverlay 
            && (quickMenu == null || !quickMenu.popupWindow.isShowing())
          && v != null) {
            final LauncherIconCache cache = LauncherAppState.get(getContext()).iconCache;
            ItemInfo itemInfo = (ItemInfo) v.getTag();
            Bitmap iconBitmap = null;
            if (itemInfo != null) {
                // A folder is tinted from its first app's icon; an empty folder leaves the bitmap
                // null, so the tint falls back to white.
                if (LauncherUtilities.isDebugOverlay && (itemInfo instanceof FolderInfo)) {
                    FolderInfo folderInfo = (FolderInfo)itemInfo;
                    if (folderInfo.apps.size() > 0) {
                        AppInfo app = folderInfo.apps.get(0);
                        iconBitmap = app.getIcon(cache);
                    }
                }
                
                if (itemInfo instanceof AppInfo) {
                    AppInfo app = (AppInfo)itemInfo;
                    iconBitmap = app.getIcon(cache);
                }
                // The stored icon is used only when no icon could be loaded from the cache.
                if (iconBitmap == null && itemInfo instanceof AppInfo) {
                    AppInfo app = (AppInfo)itemInfo;
                    iconBitmap = app.icon;
                }
                v.getGlobalVisibleRect(visibleRect);
                quickMenu = new QuickActionPopup(getContext(), null,
                        visibleRect, v, new MultiTypeHolder(
                                26, this, itemInfo));
                quickMenu.applyBackground(false);
                if (iconBitmap != null) {
                    // The popup's tint follows the icon's color, or white when no icon was found.
                    int tintColor = Launcher.getBitmapColor(iconBitmap);
                    quickMenu.setTintColor(tintColor);
                } else {
                    quickMenu.setTintColor(Color.WHITE);
                }
                
                boolean isLauncherIntent = false;
                // item types: 0 = application, 1 = shortcut
                if (itemInfo.itemType == 0 
                        || itemInfo.itemType == 1) {
                    try {
                        // Shortcuts whose URI scheme or host equals this package, or whose scheme
                        // is tel, are marked as launcher intents and get no info or uninstall
                        // actions.
                        if (itemInfo.itemType == 1) {
                            Intent it = itemInfo.getIntent();
                            if (it != null) {
                                Uri uri = it.getData();
                                if (uri != null) {
                                    final String scheme = uri.getScheme();
                                    final String host = uri.getHost();
                                    if (TextUtils.equals(scheme, launcher.getPackageName()) 
                                            || TextUtils.equals(host, launcher.getPackageName()) 
                                            || TextUtils.equals(scheme, "tel")) {
                                        isLauncherIntent = true;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // treated as not a launcher intent
                    }
                    if (LauncherUtilities.isDebugOverlay
                            && !isLauncherIntent
                            && itemInfo instanceof AppInfo) {
                        AppInfo appInfo2 = (AppInfo)itemInfo;
                        // The positioning action needs an explicit component to act on.
                        if (appInfo2.intent != null && appInfo2.intent.getComponent() != null) {
                                quickMenu.addActionItem(118, R.drawable.quick_item_ic_positioning,
                                        R.string.quickmenu_positioning);
                        }
                    }
                    if (!isLauncherIntent) {
                        quickMenu.addActionItem(
                                101,
                                R.drawable.quick_item_ic_appinfo,
                                R.string.quickmenu_info);
                    }
                    if (!isLauncherIntent) {
                        quickMenu.addActionItem(
                                103,
                                R.drawable.quick_item_ic_uninstall,
                                R.string.quickmenu_uninstall);
                    }
                    
                }
                quickMenu.show();
            }
        }
        // The item titled with the launcher settings string never starts a drag.
        if (LauncherUtilities.isDebugOverlay && v != null && v.getTag() instanceof ItemInfo) {
            ItemInfo info = (ItemInfo)v.getTag();
            CharSequence title = info.title;
            String setting = getResources().getString(R.string.launcher_setting);
            
            if (TextUtils.equals(title, setting)) {
                return false;
            }
        }
        // No drag outside touch mode, while nextPage holds a page, or when app dragging is locked.
        if (!v.isInTouchMode() 
        || this.nextPage != -1 
        || this.launcher.deviceProfile.isAppDragLocked) {
            return false;
        }
        LauncherModel launcherModel = this.launcher.launcherModel;
        boolean isScreenLockAndShow;
        // Model state is read under its lock; a null state counts as not busy.
        synchronized (launcherModel.lock) {
            ModelState state = launcherModel.state;
            isScreenLockAndShow = state != null ? state.isBusy : false;
        }
        if (isScreenLockAndShow) {
            return false;
        }
        // With the desktop locked and the status-bar state enabled, the long press shows that
        // state instead of dragging.
        if (ThemePrefs.isDesktopLockDesktop(this.launcher) && StatusBarState.isEnabled()) {
            StatusBarState.show(this.launcher, this.launcher.mClockFreeStyleBean);
            return false;
        } else if (tryBeginDrag(v)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        // Records the child for cancelLongPressOnMove; returning false lets the child still handle
        // the touch and its long click.
        this.pressedView = v;
        this.touchActive = true;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleDragTouch(ev);
        return super.onTouchEvent(ev);
    }

    public void setDragSlopeThreshold(float f) {
        this.dragSlopeThreshold = f;
    }

    @Override
    public void setPageIndicator(boolean show) {
        super.setPageIndicator(show);
        // Every transition except Circle hides the drawer arrow.
        if(!TextUtils.equals("Circle", ThemePrefs.getDrawerTransitionAnimation(getContext()))) {
            PageIndicator pageIndicator = getPageIndicator();
            if (pageIndicator != null) {
                pageIndicator.setmShowDrawerArrow(false);
                // Light colors apply for the Light style, or for Custom when the stored background
                // color is white; an unset color defaults to black.
                if ((TextUtils.equals(ThemePrefs.getDrawerBgColorStyle(getContext()),"Light")) || (PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("pref_drawer_bg_color", Color.BLACK) == Color.WHITE && TextUtils.equals(ThemePrefs.getDrawerBgColorStyle(getContext()),"Custom"))) {
                    int innerColor = getResources().getColor(R.color.colorPrimary);
                    pageIndicator.setDrawerLightStyleColor(innerColor);
                }
            }
        }
    }
}
