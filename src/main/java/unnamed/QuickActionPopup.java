/*
 * Builds and shows a floating menu of action rows next to an anchor rectangle, reporting the
 * chosen action id to a QuickActionListener together with the anchor view and item. The
 * constructor inflates the root layout and reads theme, screen and font settings. Callers then set
 * the tint, add rows with addActionItem and call show, which measures the content and places it
 * above, below or centred on the anchor. A row click, the back key or a touch outside the content
 * all go through hidePopup; the last two also go through dismiss, which reports id 100 to the
 * listener.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.blur.LauncherRootBlurView;

public final class QuickActionPopup
        implements View.OnTouchListener, View.OnKeyListener, View.OnClickListener {
    public final PopupWindow popupWindow;
    public final ViewGroup rootView;
    public final LinearLayout tracks;
    public final QuickActionListener listener;
    public final Context context;
    public final int screenWidth;
    public final int screenHeight;
    public final LayoutInflater inflater;
    public final Rect anchorRect;
    /**
     * Reused on every ACTION_UP in onTouch instead of allocating a new Rect per event.
     */
    public final Rect hitRect;
    public final Object item;
    public final View anchorView;
    public LauncherRootBlurView blurView;
    public float textSize;
    public boolean darkMode;
    /**
     * Set by show from the placement chosen there, and used to pick the above or below animation
     * style.
     */
    public boolean showAbove;
    /**
     * Starts true and becomes false once addActionItem has added a row.
     */
    public boolean empty;
    public boolean isShortcut;
    public ColorFilter colorFilter;

    /**
     * The anchor rect is compared against the screen size and its edges are passed unchanged to
     * showAtLocation, so it is in the same coordinates as the popup position.
     */
    public QuickActionPopup(Context context, Object item, Rect rect, View view, QuickActionListener listener) {
        this.hitRect = new Rect();
        this.darkMode = false;
        this.showAbove = true;
        this.empty = true;
        this.isShortcut = true;
        this.listener = listener;
        this.anchorRect = rect;
        this.context = context;
        this.item = item;
        this.anchorView = view;
        this.darkMode = ThemePrefs.isNightModeEnabled(context);
        // True only when the anchor view's tag is a ShortcutTag, so a null tag gives false.
        this.isShortcut = view.getTag() instanceof ShortcutTag;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        this.screenWidth = windowManager.getDefaultDisplay().getWidth();
        this.screenHeight = windowManager.getDefaultDisplay().getHeight();
        this.inflater = LayoutInflater.from(context);
        // Inflated with no parent because the PopupWindow becomes its container; the root is what
        // show measures and positions.
        this.rootView = (ViewGroup) this.inflater.inflate(R.layout.quickaction, null);
        // The key and touch listeners sit on the root, so back-key and outside-touch handling
        // depend on the root having focus, which show requests.
        this.rootView.setOnKeyListener(this);
        this.rootView.setOnTouchListener(this);
        if (ThemePrefs.isDesktopHideNotificationBar(context)) {
            this.rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        this.popupWindow = new PopupWindow(this.rootView);
        this.tracks = (LinearLayout) this.rootView.findViewById(R.id.tracks);
        Resources res = context.getResources();
        res.getDimensionPixelOffset(R.dimen.qa_arrow_padding_left);
        res.getDimensionPixelOffset(R.dimen.qa_arrow_padding_right);
        DisplaySettings displaySettings = (DisplaySettings) LauncherAppState.holder.instance.settings.target;
        // When no settings object is present textSize stays 0, and addActionItem then keeps the
        // text size from the layout.
        if (displaySettings != null) {
            this.textSize = ((FontConfig) displaySettings.value).textSize;
        }
    }

    /**
     * Must run after setTintColor, because the icon's colour filter is copied from colorFilter
     * when the row is built and is not updated later.
     */
    public final void addActionItem(int actionId, int iconRes, int titleRes) {
        ViewGroup container = this.tracks;
        try {
            ViewGroup itemView = (ViewGroup) this.inflater.inflate(R.layout.quickactionitem, container, false);
            TextView textView = (TextView) itemView.findViewById(R.id.deep_shortcut);
            // The action id travels on the text view's tag, and onClick reads it back from there.
            textView.setTag(actionId);
            textView.setFocusable(true);
            View divider = itemView.findViewById(R.id.deep_shortcut_divide);
            Context context = this.context;
            boolean dark = this.darkMode;
            if (divider != null) {
                divider.setBackgroundColor(dark ? context.getResources().getColor(R.color.quick_action_item_divider_color_dark_ios) : context.getResources().getColor(R.color.quick_action_item_divider_color_ios));
            }
            Drawable drawable = context.getResources().getDrawable(iconRes);
            if (this.colorFilter != null) {
                drawable.setColorFilter(this.colorFilter);
            } else {
                drawable.setColorFilter(null);
            }
            textView.setText(titleRes);
            if (this.textSize > 0.0f) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
            }
            if (dark) {
                textView.setTextColor(Color.WHITE);
            }
            // When the text sits inside a RelativeLayout the whole row is clickable, which is why
            // onClick looks the text view up again by id.
            if (textView.getParent() == null || !(textView.getParent() instanceof RelativeLayout)) {
                textView.setOnClickListener(this);
            } else {
                ((RelativeLayout) textView.getParent()).setOnClickListener(this);
            }
            itemView.findViewById(R.id.deep_shortcut_icon).setBackgroundDrawable(drawable);
            container.addView(itemView);
            this.empty = false;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public final void dismiss() {
        // The popup is hidden before the listener is told, so the listener runs while the popup is
        // still on screen and the delayed hide is pending.
        hidePopup();
        if (LauncherUtilities.isDebugOverlay) {
            Context context = this.context;
            if (context instanceof Launcher) {
                Launcher launcher = (Launcher) context;
                int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                // With folder blur enabled, the folder blur view is faded to zero alpha over 200
                // ms if it has a background, or removed from the drag layer at once if it has
                // none; otherwise only a set blurView triggers hideBlurView.
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_folder_blur", false)) {
                    LauncherRootBlurView folderBlurView = (LauncherRootBlurView) launcher.dragLayer.findViewById(R.id.blur_folder_view);
                    if (folderBlurView != null) {
                        if (folderBlurView.getBackground() != null) {
                            // Fade the folder blur out before it is removed
                            ObjectAnimator duration = ObjectAnimator.ofFloat(folderBlurView, "alpha", 0.0f).setDuration(200L);
                            duration.addListener(new BlurFadeListener(launcher, folderBlurView));
                            duration.start();
                        } else {
                            launcher.dragLayer.removeView(folderBlurView);
                        }
                    }
                } else if (this.blurView != null) {
                    launcher.hideBlurView();
                }
            }
        }
        QuickActionListener listener = this.listener;
        if (listener != null) {
            // Reports the fixed id 100 instead of a row's id, with the same anchor view and item
            // as a row click.
            listener.onItemSelected(100, this.anchorView, this.item);
        }
    }

    public final void hidePopup() {
        // Does nothing when the popup is not showing; otherwise it clears the blur source first
        // and schedules DelayedRunnable 50 ms later on the root view.
        if (this.popupWindow.isShowing()) {
            LauncherRootBlurView blurView = this.blurView;
            if (blurView != null) {
                blurView.blurSource = null;
            }
            this.rootView.postDelayed(new DelayedRunnable(8, this), 50L);
        }
    }

    /**
     * Under the debug-overlay flag the pill is tinted with the theme's background colour, and
     * keepAlpha false passes that colour through ContrastUtils.withAlpha with 255. Without the
     * flag only dark mode changes the background, and light mode leaves it as the layout set it.
     */
    public final void applyBackground(boolean keepAlpha) {
        if (LauncherUtilities.isDebugOverlay) {
            ViewGroup container = this.tracks;
            boolean dark = this.darkMode;
            Context context = this.context;
            Drawable drawable = context.getResources().getDrawable(R.drawable.item_bg_white_pill);
            int color = dark ? context.getResources().getColor(R.color.quick_action_bg_color_dark_ios) : context.getResources().getColor(R.color.quick_action_bg_color_ios);
            if (!keepAlpha) {
                color = ContrastUtils.withAlpha(color, 255);
            }
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            container.setBackgroundDrawable(drawable);
            return;
        }
        if (this.darkMode) {
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.item_bg_white_pill);
            drawable.setColorFilter(-14540254, PorterDuff.Mode.SRC_IN);
            this.tracks.setBackgroundDrawable(drawable);
        }
    }

    /**
     * A value of -1 clears the filter so icons keep their own colours, and any other value tints
     * them with SRC_ATOP. Under the debug-overlay flag the argument is ignored and icons become
     * white in dark mode or black otherwise.
     */
    public final void setTintColor(int color) {
        if (LauncherUtilities.isDebugOverlay) {
            this.colorFilter = new PorterDuffColorFilter(this.darkMode ? Color.WHITE : Color.BLACK, PorterDuff.Mode.SRC_IN);
        } else if (color == -1) {
            this.colorFilter = null;
        } else {
            this.colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public final void show() {
        PopupWindow popupWindow = this.popupWindow;
        // A popup that is already open is sent through hidePopup before being set up and shown
        // again.
        if (popupWindow.isShowing()) {
            hidePopup();
        }
        View contentView = this.rootView;
        if (contentView == null) {
            ErrorReporter.report("setContentView was not called with a view to display.");
            return;
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // ShowRunnable is posted 200 ms ahead, so it runs after the showAtLocation call at the end
        // of this method.
        contentView.postDelayed(new ShowRunnable(7, this), 200L);
        popupWindow.setOnDismissListener(new DismissListener(1, this));
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.measure(-2, -2);
        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);
        // The content is made focusable and given focus so that the root receives the back key
        // handled in onKey.
        contentView.requestFocus();
        int measuredHeight = contentView.getMeasuredHeight();
        int measuredWidth = contentView.getMeasuredWidth();
        Rect rect = this.anchorRect;
        int centerX = rect.centerX();
        int halfWidth = measuredWidth / 2;
        // Centre horizontally on the anchor, kept inside the screen
        int x = centerX - halfWidth;
        if (measuredWidth > this.screenWidth) {
            x = 0;
        }
        // For example, with screenWidth 1080, centerX 1000 and measuredWidth 400, x starts at 800,
        // and 1000 + 200 = 1200 passes the edge, so x becomes 680. A popup wider than the screen
        // ends at x 0 through the final clamp.
        if (centerX + halfWidth > this.screenWidth) {
            x = this.screenWidth - measuredWidth;
        }
        if (x < 0) {
            x = 0;
        }
        // Very tall anchors get the popup centred on them; otherwise above if it fits, else below
        int y;
        // For example, an anchor 1800 px tall on a 2000 px screen gives 0.9, so the popup is
        // centred on it. An anchor with top 300 and content 500 px tall does not fit above, so y
        // becomes rect.bottom.
        if ((float) rect.height() / this.screenHeight > 0.8f) {
            y = rect.centerY() - measuredHeight / 2;
            this.showAbove = false;
        } else if (rect.top > measuredHeight) {
            y = rect.top - measuredHeight;
            this.showAbove = true;
        } else {
            this.showAbove = false;
            y = rect.bottom;
        }
        ViewGroup container = this.tracks;
        if (container.getChildCount() > 0) {
            // Only the last row's divider is hidden, so no separator line shows under the final
            // item; earlier rows keep theirs.
            View lastDivider = container.getChildAt(container.getChildCount() - 1).findViewById(R.id.deep_shortcut_divide);
            if (lastDivider != null) {
                lastDivider.setVisibility(View.GONE);
            }
        }
        if (this.showAbove) {
            popupWindow.setAnimationStyle(R.style.QuickActionAboveAnimation);
        } else {
            popupWindow.setAnimationStyle(R.style.QuickActionBelowAnimation);
        }
        popupWindow.showAtLocation(this.anchorView, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public final void onClick(View view) {
        hidePopup();
        // A row-level click arrives on the RelativeLayout, so the tagged text view is found inside
        // it; a direct click already has the text view.
        View tagView = view instanceof RelativeLayout ? (TextView) view.findViewById(R.id.deep_shortcut) : view;
        Object tag = tagView.getTag();
        // Views whose tag is missing or not an Integer hide the popup but notify nobody.
        if (tag != null && tag instanceof Integer) {
            int actionId = (Integer) tag;
            QuickActionListener listener = this.listener;
            if (listener != null) {
                listener.onItemSelected(actionId, this.anchorView, this.item);
            }
        }
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only non-down events reach the back check, so the popup closes when the key is released.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Back key dismisses the popup
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (this.popupWindow.isShowing()) {
            dismiss();
        }
        // The back key is consumed even when the popup is already hidden.
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            View contentView = this.rootView;
            Rect hitRect = this.hitRect;
            // The hit rect is in the root's parent coordinates while the touch point is relative
            // to the root, and a release outside it dismisses the showing popup.
            contentView.getHitRect(hitRect);
            if (this.popupWindow.isShowing() && !hitRect.contains(x, y)) {
                dismiss();
                return true;
            }
        }
        return false;
    }
}
