/*
 * Presents a settings chooser screen and turns each tap into either a direct action or a result
 * for the caller. onCreate styles the window's system bars, inflates the layout through a binding
 * and registers this activity as the click listener on each option row. onClick then compares the
 * clicked view with the binding's fields. The outer layout just closes the screen, and the
 * system-settings and launcher-settings rows open other screens. The remaining rows finish with
 * RESULT_OK and a setting_choose_flag code from 1001 to 1005, which the caller reads to decide
 * what to do next.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.model.x.launcher.R;

import unnamed.BindingInflater;
import unnamed.ConfigListener;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.SettingsBinding;
import unnamed.ThemePrefs;

public class SettingChooseActivity extends ConfigListener implements View.OnClickListener {
    public SettingsBinding binding;

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Created up front so every branch that falls through to setResult below shares one result
        // intent; a view matching none of the rows still finishes with RESULT_OK and no flag
        // extra.
        Intent intent = new Intent();
        // The outer layout acts as a tap-outside area: it closes the screen without a result of
        // its own, so the caller gets the bare RESULT_OK set in onCreate.
        if (view == binding.settingChooseTotalLayout) {
            finish();
            return;
        }
        if (view == binding.settingButtonLayout) {
            Intent intent2 = new Intent("android.settings.SETTINGS");
            // NEW_TASK lets the system settings run in a task of its own rather than being stacked
            // on top of this chooser.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            try {
                startActivity(intent2);
                return;
            } catch (Exception e) {
                return;
            }
        }
        if (view == binding.launcherSettingLayout) {
            LauncherSetting.start(this);
            return;
        }
        // Each remaining row maps to its own code; for example the batch-select row puts 1002 into
        // the result intent.
        if (view == binding.managerDesktopLayout) {
            intent.putExtra("setting_choose_flag", 1001);
        } else if (view == binding.selectBatchLayout) {
            intent.putExtra("setting_choose_flag", 1002);
        } else if (view == binding.selectCreateFolderLayout) {
            intent.putExtra("setting_choose_flag", 1003);
        } else if (view == binding.iconThemeLayout) {
            intent.putExtra("setting_choose_flag", 1004);
        } else if (view == binding.appLockLayout) {
            intent.putExtra("setting_choose_flag", 1005);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            getIntent().getBooleanExtra("start_from_launcher_setting", false);
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(ThemePrefs.isDesktopHideNotificationBar(this) ? 1796 : 1792);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(16777216);
        // Drawing behind the status and navigation bars happens only when the drawer is enabled
        // and the device brand is not one of the two excluded here; otherwise only the translucent
        // navigation flag is added.
        if (!Build.BRAND.equalsIgnoreCase("huawei") && !Build.BRAND.equalsIgnoreCase("honor") && LauncherUtilities.isDrawerEnabled) {
            // A failure while changing window flags is ignored, so the screen still opens with the
            // styling already applied above.
            try {
                Window window2 = getWindow();
                window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window2.getDecorView().setSystemUiVisibility(window2.getDecorView().getSystemUiVisibility() | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
                window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window2.setNavigationBarColor(16777216);
            } catch (Exception e) {
            }
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // The listeners below must be attached after this call, because the binding field is unset
        // until inflation returns.
        this.binding = (SettingsBinding) BindingInflater.inflate(this, R.layout.activity_setting_choose);
        this.binding.settingChooseTotalLayout.setOnClickListener(this);
        this.binding.settingButtonLayout.setOnClickListener(this);
        this.binding.launcherSettingLayout.setOnClickListener(this);
        this.binding.appLockLayout.setOnClickListener(this);
        this.binding.managerDesktopLayout.setOnClickListener(this);
        this.binding.selectBatchLayout.setOnClickListener(this);
        this.binding.selectCreateFolderLayout.setOnClickListener(this);
        this.binding.iconThemeLayout.setOnClickListener(this);
        this.binding.appLockLayout.setOnClickListener(this);
        // Sets a default result, so closing by back or by the outer layout still reports RESULT_OK
        // to the caller, just without a flag extra.
        setResult(RESULT_OK);
        LauncherUtils.showLoadingAd(this, (ViewGroup) getWindow().getDecorView());
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        setResult(RESULT_OK);
        super.onDestroy();
    }
}
