/*
 * Keeps one ViewModelStore per screen across configuration changes by retaining it as the
 * non-configuration instance. All colour hooks end in setStatusBarColor, which also picks dark or
 * light status-bar icons. All inset hooks end in applyInsets, which installs a window-insets
 * listener on the given view.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the launcher's own screens. After creation it gives subclasses their status-bar colour
 * hooks (called with getStatusBarColor) and their inset hooks (called with the content view and
 * apply=false); a subclass that passes its own view with apply=true to one of the inset hooks gets
 * the system-bar insets added to that view's padding; its insetViews take the status-bar height
 * with either flag. Back and the toolbar action go through
 * handleBackNavigation.
 */
public abstract class BaseActivity2 extends FragmentActivity {
    /**
     * Views that take the status-bar height as their top padding, in place of the padded view.
     */
    public final ArrayList<View> insetViews = new ArrayList<>();
    /**
     * Created lazily by getViewModelStore and carried into the recreated activity.
     */
    public ViewModelStore viewModelStore;

    public ViewModelStore getViewModelStore() {
        if (this.viewModelStore == null) {
            // After a configuration change this is the previous instance's store, so view models
            // survive. On first creation it is null, and a new store is made.
            Object retained = getLastNonConfigurationInstance();
            this.viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return this.viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Null if no code asked for the store before the activity was torn down.
        return this.viewModelStore;
    }

    public ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
        return DefaultFactory.defaultInstance;
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return EmptyExtras.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // By default this is the window's current status-bar colour, so the hooks reapply the
        // theme's own colour.
        int color = getStatusBarColor();
        setStatusBarColor(color);
        setThemeColor(color);
        applyThemeColor(color);
        setSystemBarColor(color);
        applyOffset(color);
        View root = findViewById(android.R.id.content);
        // With apply=false and no inset views each hook returns at once. Otherwise each call
        // replaces the view's single insets listener.
        setupRootView(root, false);
        onLayoutReady(root, false);
        applyViewState(root, false);
        setupTopLayout(root, false);
        applyInsets(root, false);
        applyWindowInsets(root, false);
        setupInsets(root, false);
        applySystemBarPadding(root, false);
        // Runs last, after every colour and inset hook.
        onReady();
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    public void handleBackNavigation() {
        // The framework's default back handling; override this, not onBackPressed, so back and the
        // toolbar action both change.
        super.onBackPressed();
    }

    public void onActionClick() {
        handleBackNavigation();
    }

    public void onReady() {
    }

    public int getThemeColor() {
        // Reads the colour the window's theme already set.
        return getWindow().getStatusBarColor();
    }

    public int getStatusBarColor() {
        return getThemeColor();
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Dark icons are asked for only when the colour is visible and bright. For example, opaque
        // white has luminance 1 and sets the light-bar flag, while a fully transparent colour
        // clears it.
        boolean light = Color.alpha(color) > 0 && Color.luminance(color) > 0.5f;
        // Only the light-status-bar bit changes; all other visibility flags are kept.
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setThemeColor(int color) {
        setStatusBarColor(color);
    }

    public void applyThemeColor(int color) {
        setStatusBarColor(color);
    }

    public void setSystemBarColor(int color) {
        setStatusBarColor(color);
        // Also colours the navigation bar, unlike the other colour hooks.
        getWindow().setNavigationBarColor(color);
    }

    public void applyOffset(int color) {
        setStatusBarColor(color);
    }

    public void applyInsets(View view, boolean apply) {
        // A null view, or a call that applies nothing to a screen without inset views, leaves the
        // view untouched.
        if (view == null || !apply && insetViews.isEmpty()) {
            return;
        }
        // The starting padding is captured once, so repeated inset passes add to it instead of
        // piling up.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            if (apply) {
                // The top inset goes to the inset views when there are any. For example, base
                // padding 8 with a 24 px status bar gives top 32 without inset views and 8 with
                // them.
                v.setPadding(left + bars.left, top + (insetViews.isEmpty() ? bars.top : 0), right + bars.right, bottom + bars.bottom);
            }
            for (View insetView : insetViews) {
                // An inset view's top padding is replaced by the status-bar height, not added to
                // it.
                insetView.setPadding(insetView.getPaddingLeft(), bars.top, insetView.getPaddingRight(), insetView.getPaddingBottom());
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Asks for an insets pass now, so the new listener runs without waiting for the next
        // layout.
        view.requestApplyInsets();
    }

    /**
     * Each hook from here down only forwards to applyInsets; overriding one changes just that step
     * of onPostCreate.
     */
    public void setupRootView(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void onLayoutReady(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void applyViewState(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void setupTopLayout(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void applyWindowInsets(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void setupInsets(View view, boolean apply) {
        applyInsets(view, apply);
    }

    public void applySystemBarPadding(View view, boolean apply) {
        applyInsets(view, apply);
    }
}
