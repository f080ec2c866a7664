/*
 * Shows a bottom sheet that carries out one apply request received through the starting intent and
 * then reports how it went. onCreate styles the system bars, binds the views, and checks the
 * contract-version extra. It then reads the apply-type extra and starts a WidgetApplyTask on
 * ThemeManager.EXECUTOR, passing a WidgetApplyCallback that holds this activity. The progress bar
 * stays visible until showResult swaps it for the result card. A request with the wrong contract
 * or an unknown type gets a failure card at once, and no task is started.
 */
package com.cyvozo.launcher.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import java.util.WeakHashMap;

import unnamed.AutoBarDetector;
import unnamed.BarStyle;
import unnamed.ConfigListener;
import unnamed.DarkBarDetector;
import unnamed.ViewInsetsCompat;
import unnamed.SheetInsetsListener;
import unnamed.SystemBarStyler;
import unnamed.ThemeManager;
import unnamed.ViewCompat;
import unnamed.WidgetApplyCallback;
import unnamed.WidgetApplyTask;

/**
 * Overlay shown when the XTheme app hands off a theme, widget or font apply
 * request. Shows progress while the request runs, then a success / failure card.
 */
public class XThemeApplyActivity extends ConfigListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * All of these are bound in onCreate after setContentView. showResult reads them, so it must
     * not run before onCreate has bound them.
     */
    public ProgressBar progressBar;
    public ImageView   statusIcon;
    public TextView    titleView;
    public TextView    subtitleView;
    public View        actionsView;
    public View        launcherButton;
    public View        stayButton;

    /**
     * Replaces the progress bar with the result card. On failure the subtitle
     * shows {@code errorMsg}, or is hidden when it is empty.
     */
    public final void showResult(String errorMsg, boolean ok) {
        // Both outcomes hide the progress bar and show the action row. The branches below only
        // choose the icon, the texts and the launcher button.
        progressBar.setVisibility(View.GONE);
        actionsView.setVisibility(View.VISIBLE);

        if (ok) {
            // The status icon and the launcher button appear only on success. The failure branch
            // hides both, so a failed request offers no jump to the launcher.
            statusIcon.setVisibility(View.VISIBLE);
            titleView.setText(R.string.xtheme_applied_success_title);
            subtitleView.setText(R.string.xtheme_applied_success_subtitle);
            subtitleView.setVisibility(View.VISIBLE);
            launcherButton.setVisibility(View.VISIBLE);
        } else {
            statusIcon.setVisibility(View.GONE);
            titleView.setText(R.string.xtheme_apply_failed);
            // TextUtils.isEmpty treats null and "" alike, so a failure with no message shows just
            // the title.
            if (!TextUtils.isEmpty(errorMsg)) {
                subtitleView.setText(errorMsg);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            launcherButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing FLAG_FULLSCREEN lets the status bar show behind the transparent style set just
        // below.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Transparent status bar and a translucent black navigation bar scrim.
        SystemBarStyler.applySystemBarStyle(this,
                new BarStyle(0,
                        0,
                        2,
                        AutoBarDetector.INSTANCE),
                new BarStyle(0,
                        0x99000000,
                        1,
                        DarkBarDetector.INSTANCE));
        // setNavigationBarContrastEnforced exists only from API 29. Without this check, older
        // devices would fail on the call. Turning it off keeps the system from adding its own
        // scrim over the translucent navigation bar chosen above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        // The layout must be set before any findViewById call; otherwise every lookup below
        // returns null.
        setContentView(R.layout.x_theme_apply_activity);

        View root  = findViewById(R.id.apply_root);
        View sheet = findViewById(R.id.apply_sheet);
        progressBar    = findViewById(R.id.apply_progress);
        statusIcon     = findViewById(R.id.apply_status_icon);
        titleView      = findViewById(R.id.apply_title);
        subtitleView   = findViewById(R.id.apply_subtitle);
        actionsView    = findViewById(R.id.apply_actions);
        launcherButton = findViewById(R.id.btn_view_launcher);
        stayButton     = findViewById(R.id.btn_stay_here);

        // Pad the sheet by the window insets, on top of its own layout padding.
        SheetInsetsListener initialPadding = new SheetInsetsListener(sheet,
                sheet.getPaddingLeft(), sheet.getPaddingTop(),
                sheet.getPaddingRight(), sheet.getPaddingBottom());
        WeakHashMap viewMap = ViewCompat.VIEW_MAP;
        // The listener is installed on the root, but it pads the sheet. It starts from the padding
        // values read once above.
        ViewInsetsCompat.setListener(root, initialPadding);

        // Opening the launcher also finishes this activity (see launchLauncher). "Stay" only
        // finishes it.
        launcherButton.setOnClickListener(v -> launchLauncher());
        stayButton.setOnClickListener(v -> finish());

        // A missing extra reads as -1. For example, a sender that omits the version gets -1, which
        // is not 1, so it fails with the incompatible message.
        int contractVersion =
                getIntent().getIntExtra("com.theme.duo.extra.THEME_CONTRACT_VERSION", -1);
        if (contractVersion != 1) {
            showResult(getString(R.string.xtheme_apply_contract_incompatible), false);
            // Returning here means no apply task is started for an incompatible request.
            return;
        }

        String applyType = getIntent().getStringExtra("com.theme.duo.extra.APPLY_TYPE");
        // A null or empty type counts as "theme", so senders that leave the extra out still apply
        // a theme. Only this branch gives the task the activity itself as context; the widget and
        // font branches pass the application context.
        if (TextUtils.isEmpty(applyType) || "theme".equals(applyType)) {
            WidgetApplyCallback dispatcher = new WidgetApplyCallback(18, this);
            ThemeManager.EXECUTOR.execute(new WidgetApplyTask(this, getIntent(), dispatcher, 10));
        } else if ("widget".equals(applyType)) {
            Intent intent = getIntent();
            // The widget and font branches differ only in the code given to the callback.
            WidgetApplyCallback callback = new WidgetApplyCallback(19, this);
            Uri contentUri = ThemeManager.CONTENT_URI;
            Context applicationContext = getApplicationContext();
            ThemeManager.EXECUTOR.execute(
                    new WidgetApplyTask(applicationContext, intent, callback, 9));
        } else if ("font".equals(applyType)) {
            Intent intent = getIntent();
            WidgetApplyCallback callback = new WidgetApplyCallback(14, this);
            Uri contentUri = ThemeManager.CONTENT_URI;
            Context applicationContext = getApplicationContext();
            ThemeManager.EXECUTOR.execute(
                    new WidgetApplyTask(applicationContext, intent, callback, 9));
        } else {
            // Any other type string ends here with a failure card, and no task is queued.
            showResult(getString(R.string.xtheme_apply_unsupported_type), false);
        }
    }

    public final void launchLauncher() {
        // NEW_TASK with CLEAR_TOP brings the launcher's task forward and clears any activities
        // above the launcher in that task.
        Intent intent = new Intent(this, Launcher.class)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                );
        try {
            startActivity(intent);
        } finally {
            // finish runs in finally, so this overlay closes even if startActivity throws; the
            // exception still propagates.
            finish();
        }
    }
}
