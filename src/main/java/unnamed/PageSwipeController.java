/*
 * Turns horizontal touch gestures into drags of a sliding page held by a SlidingMenuController.
 * handleTouchEvent tracks the offset from the down point and a smoothed velocity, and calls
 * setTouchState(2) once the move passes the touch slop in an allowed direction. Entering state 2
 * runs beginPageTransition to prepare the page, then each move sets the page's progress. Up or
 * cancel enters state 3, which flings or snaps the page to its start or end. All gesture values
 * live in this object's fields between events.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.slidingmenu.lib.SlidingMenu;

public final class PageSwipeController {
    /**
     * Bit 2 allows rightward drags (positive dx), bit 1 allows leftward drags.
     */
    public int mAllowedDirections;
    public float mDownX;
    public float mDownY;
    public float mLastX;
    public long mLastTime;
    public SlidingMenuController mController;
    public float mDeltaX;
    public float mDeltaY;
    /**
     * 2 while the page is being dragged, 3 after a release from a drag.
     */
    public int mState;
    /**
     * Subtracted from the raw offset so the page moves only by the distance past this point.
     */
    public float mTargetOffset;
    public float mVelocity;
    public float mLastDeltaX;
    public boolean mSnapOnRelease;
    public float mTouchSlop;

    public final void beginPageTransition() {
        // The controller's page, animator and background are changed in place, so later moves read
        // what this step sets.
        SlidingMenuController slidingMenuController = this.mController;
        Launcher launcher = slidingMenuController.launcher;
        DropDownListener dropDownListener = slidingMenuController.page;
        AppLibraryView appLibraryView = slidingMenuController.appLibrary;
        // The app library is inflated on first use, only when it is the page being dragged.
        if (dropDownListener == appLibraryView && appLibraryView != null && !appLibraryView.inflated) {
            appLibraryView.inflateLibrary();
        }
        // A running snap animation is cancelled first so it does not fight the finger.
        AnimatorSet animatorSet = slidingMenuController.animator;
        if (animatorSet != null) {
            animatorSet.cancel();
            slidingMenuController.animator = null;
        }
        slidingMenuController.animator = AnimatorHelper.createAnimatorSet();
        // Later moves add the drag distance to this starting translation, so a drag resumes from
        // where the page was.
        slidingMenuController.startOffset = slidingMenuController.page.getTranslationX();
        slidingMenuController.page.setTranslationY(0.0f);
        slidingMenuController.page.setScaleX(1.0f);
        slidingMenuController.page.setScaleY(1.0f);
        // The dimming background view is added only once, while it is not attached and not
        // visible: it shows the wallpaper bitmap when one exists, otherwise a plain color.
        if (slidingMenuController.backgroundView.getParent() == null && slidingMenuController.backgroundView.getVisibility() != View.VISIBLE) {
            WallpaperHelper wallpaperHelper = launcher.wallpaperHelper;
            if (wallpaperHelper != null && !wallpaperHelper.isEmpty()) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(launcher.getWallpaperBitmap(1610612736));
                slidingMenuController.backgroundView.setBackgroundDrawableNoAnimator(bitmapDrawable);
            } else {
                slidingMenuController.backgroundView.setBackgroundColor(-1610612736);
            }
            launcher.rootLayout.addView(slidingMenuController.backgroundView);
            slidingMenuController.backgroundView.setVisibility(View.VISIBLE);
        }
        if (slidingMenuController.page instanceof AppsCustomizeTabHost) {
            slidingMenuController.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (slidingMenuController.page instanceof AppsCustomizeTabHost) {
            // A fully open drawer page (progress 1) is prepared, shown and focused before it
            // moves.
            float f = slidingMenuController.progress;
            if (f == 1.0f) {
                launcher.prepareDrawerPage(slidingMenuController.pageIndex, true, false);
                launcher.showDrawerPage(slidingMenuController.pageIndex, true, false);
                launcher.setDrawerPageFocus(slidingMenuController.pageIndex, false, false);
            }
        }
        slidingMenuController.page.bringToFront();
        slidingMenuController.setInteractive(true);
        // The sliding menu stays disabled during the page drag so both do not react to one
        // gesture.
        if (FeatureFlags.hasSlidingMenu) {
            ((SlidingMenu) launcher.slidingMenuHolder.menu).setSlidingEnabled(false);
        }
    }

    public final void setTouchState(int newState) {
        LauncherApplication application = LauncherApplication.instance;
        // With the debug flag set, the method returns before anything runs, so mState keeps its
        // old value.
        if (ThemePrefs.debugFlag) {
            return;
        }
        // Used as a flag: 1 means the release counts as a fling, 0 means the snap depends on
        // position.
        int i = 1;
        if (newState == 2) {
            // Otherwise the target is the slop in the drag direction, so the page moves only by the
            // distance past the slop. Example: slop 24, dx 30, page moves 6.
            if (this.mState == 3 && this.mSnapOnRelease) {
                this.mTargetOffset = 0.0f;
            } else if (mDeltaX > 0.0f) {
                this.mTargetOffset = this.mTouchSlop;
            } else {
                this.mTargetOffset = -this.mTouchSlop;
            }
            // The transition is prepared only when coming from state 1 or 3, not on a repeated
            // entry to state 2.
            if (this.mState == 1) {
                beginPageTransition();
            } else if (this.mState == 3) {
                beginPageTransition();
            }
        }
        if (newState == 3) {
            SlidingMenuController slidingMenuController = this.mController;
            float velocity = this.mVelocity;
            // Velocity is in pixels per millisecond of event time, so a fling needs more than 1
            // px/ms.
            if (!(Math.abs(velocity) > 1.0f)) {
                i = 0;
            }
            float f = slidingMenuController.maxOffset;
            if (slidingMenuController.page != null) {
                AnimatorSet createAnimatorSet = AnimatorHelper.createAnimatorSet();
                if (i != 0) {
                    DropDownListener dropDownListener = slidingMenuController.page;
                    // A fling snaps by direction only: negative velocity goes to the start,
                    // positive to the end.
                    if (velocity < 0.0f) {
                        slidingMenuController.startFling(velocity, dropDownListener.getTranslationX());
                        slidingMenuController.snapToStart(createAnimatorSet);
                    } else {
                        slidingMenuController.startFling(velocity, Math.abs(f - dropDownListener.getTranslationX()));
                        slidingMenuController.snapToEnd(createAnimatorSet, 150L);
                    }
                } else if (slidingMenuController.reverse) {
                    if (slidingMenuController.page.getTranslationX() >= 0.2f * f) {
                        slidingMenuController.startFling(velocity, Math.abs(f - slidingMenuController.page.getTranslationX()));
                        slidingMenuController.snapToEnd(createAnimatorSet, 150L);
                    } else {
                        slidingMenuController.startFling(velocity, Math.abs(slidingMenuController.page.getTranslationX()));
                        slidingMenuController.snapToStart(createAnimatorSet);
                    }
                } else if (slidingMenuController.page.getTranslationX() <= 0.8f * f) {
                    slidingMenuController.startFling(velocity, Math.abs(slidingMenuController.page.getTranslationX()));
                    slidingMenuController.snapToStart(createAnimatorSet);
                } else {
                    slidingMenuController.startFling(velocity, Math.abs(f - slidingMenuController.page.getTranslationX()));
                    slidingMenuController.snapToEnd(createAnimatorSet, 150L);
                }
                // Each release builds and starts its own animator set.
                createAnimatorSet.start();
            }
        }
        // The new state is stored last, so the checks above still see the previous state.
        this.mState = newState;
    }

    public final void handleTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Down is handled in the final else branch. Up and cancel both reach the release check,
        // move does the drag work, and other actions only record the last position.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Offsets are measured from the down point, not from the previous event.
                    this.mDeltaX = motionEvent.getX() - this.mDownX;
                    this.mDeltaY = motionEvent.getY() - this.mDownY;
                    float x = motionEvent.getX() - this.mLastX;
                    long eventTime = motionEvent.getEventTime();
                    long j = this.mLastTime;
                    this.mLastTime = eventTime;
                    // A gap of zero milliseconds gives a velocity sample of 0 instead of a
                    // division by zero.
                    float f = (float) (eventTime - j);
                    float f2 = 0.0f;
                    if (f > 0.0f) {
                        f2 = x / f;
                    }
                    // A velocity near zero, as after a down, takes the new sample as it is.
                    if (Math.abs(this.mVelocity) < 0.001f) {
                        this.mVelocity = f2;
                    } else {
                        // Low-pass filter smoothing the velocity estimate
                        float abs = f / (15.915494f + f);
                        this.mVelocity = (f2 * abs) + ((1.0f - abs) * this.mVelocity);
                    }
                    // A drag starts only when it is not already active and the horizontal move
                    // reaches the slop.
                    if (this.mState != 2 && !(Math.abs(this.mDeltaX) < this.mTouchSlop)) {
                        float abs2 = Math.abs(this.mDeltaY);
                        // A mostly vertical move never starts a horizontal drag; the 1 px floor
                        // keeps a zero dx from letting any vertical move through.
                        if (!(Math.max(Math.abs(this.mDeltaX), 1.0f) < abs2)) {
                            if ((this.mAllowedDirections & 2) > 0 && mDeltaX > 0.0f) {
                                setTouchState(2);
                            } else if ((this.mAllowedDirections & 1) > 0 && mDeltaX < 0.0f) {
                                setTouchState(2);
                            }
                        }
                    }
                    // The page is updated only when the horizontal offset changed since the last
                    // event.
                    if (this.mState == 2 && this.mDeltaX - this.mLastDeltaX != 0.0f) {
                        SlidingMenuController slidingMenuController = this.mController;
                        // The distance past the slop. With slop 24 and dx 30, f3 is 6.
                        float f3 = (this.mDeltaX - this.mTargetOffset) + 0.0f;
                        float f4 = this.mVelocity;
                        float f5 = slidingMenuController.maxOffset;
                        if (slidingMenuController.page != null) {
                            slidingMenuController.velocity = f4;
                            // startOffset + f3 is clamped to the range 0 to maxOffset. With start
                            // 0, f3 6 and maxOffset 600, the result is 6, a progress of 0.01
                            // before interpolation.
                            float max = Math.max(0.0f, slidingMenuController.startOffset + f3);
                            float min = Math.min(max, f5);
                            PageIndicator pageIndicator = slidingMenuController.launcher.workspace.getPageIndicator();
                            if (pageIndicator != null) {
                                // The page indicator's ball is hidden during the drag.
                                pageIndicator.setballAlpha(0);
                            }
                            float min2 = Math.max(0.0f, Math.min(min / f5, 1.0f));
                            boolean isApi34 = LauncherUtilities.isApi34OrLater;
                            slidingMenuController.applyProgress(slidingMenuController.interpolator.getInterpolation(min2));
                        }
                    }
                    this.mLastDeltaX = this.mDeltaX;
                    this.mLastX = motionEvent.getX();
                    return;
                } else if (action != MotionEvent.ACTION_CANCEL) {
                    this.mLastDeltaX = this.mDeltaX;
                    this.mLastX = motionEvent.getX();
                    return;
                }
            }
            // A release or cancel settles the page only if a drag had started.
            if (this.mState == 2) {
                setTouchState(3);
            }
        } else {
            // Down records the origin and resets velocity so the next move starts a new estimate.
            this.mDownX = motionEvent.getX();
            this.mDownY = motionEvent.getY();
            this.mLastDeltaX = 0.0f;
            this.mDeltaY = 0.0f;
            this.mVelocity = 0.0f;
            if (this.mState == 3 && this.mSnapOnRelease) {
                setTouchState(2);
            }
        }
        // Down, up and cancel all record the last x here for the next velocity sample.
        this.mLastDeltaX = this.mDeltaX;
        this.mLastX = motionEvent.getX();
    }
}
