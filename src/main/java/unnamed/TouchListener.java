/*
 * Routes touch events to one of three handlers chosen by type and applied to target: menu-button
 * effects on a launcher, forwarding to a notification center, or edge gestures for an overlay
 * service. The overlay handler splits the root view's width into fifths. A press in the left two
 * fifths drags the top panel down, one in the right two fifths drags the bottom panel, and the
 * middle fifth arms a swipe that can open search. Its gesture state (press point, deepest Y, swipe
 * flag) lives in service fields shared across events.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;

/**
 * @noinspection unused
 */
public final class TouchListener implements View.OnTouchListener {

    /**
     * 0 expects a Launcher, 1 a NotificationCenterView, and any other value an OverlayService; a
     * mismatched target fails on the cast.
     */
    public final int type;
    public final Object target;

    public TouchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0: {
                var launcher = (Launcher) target;
                // Press animations apply only to these five buttons, while the vibration step
                // below applies to any view.
                if (view.getId() == R.id.add_button || view.getId() == R.id.wallpaper_button || view.getId() == R.id.widget_button || view.getId() == R.id.settings_button || view.getId() == R.id.kk_settings_button) {
                    // Clearing canAnimateMenuIcon on the first down stops repeated downs from
                    // restarting the animation; fillAfter holds the pressed pose until release.
                    if (event.getAction() == MotionEvent.ACTION_DOWN && Launcher.canAnimateMenuIcon) {
                        var loadAnimation = AnimationUtils.loadAnimation(launcher, com.model.x.launcher.R.anim.menu_customize_icon_down);
                        loadAnimation.setFillAfter(true);
                        view.startAnimation(loadAnimation);
                        Launcher.canAnimateMenuIcon = false;
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        var loadAnimation2 = AnimationUtils.loadAnimation(launcher, com.model.x.launcher.R.anim.menu_customize_icon_up);
                        loadAnimation2.setFillAfter(true);
                        // A new DelayedRemoveRunnable built with 4 is posted on the window handler
                        // after Launcher.menuIconAnimDelay; if that throws, canAnimateMenuIcon is
                        // restored here instead.
                        DelayedRemoveRunnable delayedRemoveRunnable = new DelayedRemoveRunnable(4);
                        view.startAnimation(loadAnimation2);
                        try {
                            launcher.getWindow().getDecorView().getHandler().removeCallbacks(delayedRemoveRunnable);
                            launcher.getWindow().getDecorView().getHandler().postDelayed(delayedRemoveRunnable, Launcher.menuIconAnimDelay);
                        } catch (Exception unused) {
                            Launcher.canAnimateMenuIcon = true;
                        }
                    }
                }
                // ACTION_MASK strips pointer-index bits before the compare. Vibration is opt-in
                // through pref_dock_enable_vibration, which is off by default.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    if (PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean("pref_dock_enable_vibration", false)) {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    }
                }
                // Returns false so the view's own click and long-click handling still runs.
                return false;
            }
            case 1: {
                var notificationCenterView = (NotificationCenterView) target;
                int mode = NotificationCenterView.DEFAULT_MODE;
                notificationCenterView.handleTouch(event);
                // Every event is consumed after handleTouch has seen it.
                return true;
            }
            default: {
                final var overlayService = (OverlayService) target;
                boolean handled = false;
                // Without a root view nothing is done and the event is left unconsumed.
                if (overlayService.rootView != null) {
                    event.getAction();
                    final int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        overlayService.downX = event.getRawX();
                        overlayService.downY = event.getRawY();
                        // maxRawY restarts at 0 and then tracks the largest raw Y of the drag,
                        // which is read on release.
                        overlayService.maxRawY = 0.0f;
                        int width = overlayService.rootView.getWidth();
                        if (width > 0) {
                            float x = overlayService.downX;
                            float fifth = width / 5.0f;
                            // For width 1000 each fifth is 200: x up to 400 shows the left edge, x
                            // above 600 the right edge, and a press between them shows neither.
                            if (x <= 2.0f * fifth) {
                                overlayService.showLeftEdge();
                            } else if (x > fifth * 3.0f) {
                                overlayService.showRightEdge();
                            }
                        }
                    } else if (action == MotionEvent.ACTION_MOVE) {
                        float rawY = event.getRawY();
                        // dragY is how far the finger has moved down since the press.
                        float dragY = rawY - overlayService.downY;
                        if (overlayService.maxRawY < rawY) {
                            overlayService.maxRawY = rawY;
                        }
                        // Zones come from the press point, not the current one, so a drag keeps
                        // its panel even if the finger crosses zones.
                        if (overlayService.downX <= (overlayService.rootView.getWidth() / 5.0f) * 2.0f) {
                            View topPanel = overlayService.topPanel;
                            if (topPanel != null) {
                                if (topPanel.getVisibility() != View.VISIBLE) {
                                    overlayService.topPanel.setVisibility(View.VISIBLE);
                                }
                                // Offsetting by the panel height keeps the panel's bottom edge
                                // dragY below its resting top, so at dragY 0 it sits fully shifted
                                // up.
                                overlayService.topPanel.setTranslationY(dragY - (float) overlayService.topPanel.getHeight());
                            }
                        } else if (overlayService.downX <= (overlayService.rootView.getWidth() / 5.0f) * 3.0f) {
                            // The middle zone only arms swipeTriggered, and ACTION_UP decides
                            // whether to open search.
                            overlayService.swipeTriggered = true;
                        } else {
                            var folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                            // The bottom panel follows the drag only when the control-center
                            // preference is on; its default comes from the
                            // enable_launcher_control_center resource.
                            if (PreferenceManager.getDefaultSharedPreferences(overlayService).getBoolean("pref_launcher_control_center", overlayService.getResources().getBoolean(R.bool.enable_launcher_control_center))) {
                                View bottomPanel = overlayService.bottomPanel;
                                if (bottomPanel != null) {
                                    if (bottomPanel.getVisibility() != View.VISIBLE) {
                                        overlayService.bottomPanel.setVisibility(View.VISIBLE);
                                    }
                                    overlayService.bottomPanel.setTranslationY(dragY - (float) overlayService.bottomPanel.getHeight());
                                }
                            }
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        View bottomPanel = overlayService.bottomPanel;
                        if (bottomPanel != null) {
                            // The panel opens if its translation is above -3/4 of its height and
                            // maxRawY minus the release Y is under an eighth of its height. For
                            // height 400 that means dragY over 100 and a difference under 50.
                            if (bottomPanel.getTranslationY() > ((-overlayService.bottomPanel.getHeight()) / 4.0f) * 3.0f && overlayService.maxRawY - event.getY() < overlayService.bottomPanel.getHeight() / 8.0f) {
                                overlayService.bottomPanel.animateShow(true);
                            } else {
                                overlayService.bottomPanel.animateShow(false);
                            }
                        }
                        float dx = event.getX() - overlayService.downX;
                        float dy = event.getY() - overlayService.downY;
                        // Search opens only when the middle zone was armed, |dx| is under the root
                        // view's height and dy exceeds it. Otherwise the top panel settles by the
                        // same thresholds as the bottom one, and swipeTriggered stays set.
                        if (overlayService.swipeTriggered && Math.abs(dx) < overlayService.rootView.getHeight() && dy > overlayService.rootView.getHeight()) {
                            SearchActivity.startSearch(overlayService, false, false);
                            overlayService.swipeTriggered = false;
                        } else {
                            View topPanel = overlayService.topPanel;
                            if (topPanel != null) {
                                if (topPanel.getTranslationY() > ((-overlayService.topPanel.getHeight()) / 4.0f) * 3.0f && overlayService.maxRawY - event.getY() < overlayService.topPanel.getHeight() / 8.0f) {
                                    overlayService.topPanel.animateSlide(true);
                                } else {
                                    overlayService.topPanel.animateSlide(false);
                                }
                            }
                        }
                    }
                    // While the root view exists, every action is consumed, including ones not
                    // handled above.
                    handled = true;
                }
                return handled;
            }
        }
    }
}
