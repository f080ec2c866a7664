/*
 * Shows a pattern-unlock screen whose title, image and prompt depend on an integer request code
 * carried in the launching intent, and loads the stored pattern that input is checked against.
 * startUnlockPattern builds that intent, with the request code, an icon bitmap in a nested bundle
 * and an optional flattened component name, and starts it either for a result or, for code 1103,
 * as a plain start. onCreate can set up a FingerprintHelper that reaches fingerprintCallback
 * through a weak reference, then configures the LockPatternView and gives it a listener wrapping
 * this activity. onDestroy cancels any fingerprint authentication still running and drops the
 * helper's references.
 */
package com.jallevia.launcher.locker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.model.x.launcher.R;

import java.lang.ref.WeakReference;

import unnamed.BaseActivity2;
import unnamed.DelayedRunnable;
import unnamed.FingerprintCallback;
import unnamed.FingerprintHelper;
import unnamed.LauncherUtilities;
import unnamed.ObjectHolder;
import unnamed.RunnableTask;
import unnamed.SettingsHolder;
import unnamed.ThemePrefs;
import unnamed.UiUtils;
import unnamed.WidgetListRepository;

public class UnlockPatternActivity extends BaseActivity2
{
    /**
     * Filled in onCreate from either the common unlock-pattern preference or the separate app-lock
     * key; the app-lock key defaults to an empty string when unset.
     */
    public String savedPattern;
    public LockPatternView patternView;
    public ComponentName lockedComponent;
    public final DelayedRunnable pendingTask;
    public ImageView patternImage;
    public FingerprintHelper fingerprintController;
    /**
     * Read from the intent with a default of 1100, which no case in onCreate's switch handles, so
     * that code leaves the title, image and prompt as the layout defines them.
     */
    public int requestCode;
    /**
     * Held strongly here and only weakly by the helper, so the helper can reach the callback only
     * while this field keeps it; onDestroy sets it to null.
     */
    public FingerprintCallback fingerprintCallback;
    
    public UnlockPatternActivity() {
        super();
        this.pendingTask = new DelayedRunnable(13, this);
        this.fingerprintCallback = new FingerprintCallback(this);
    }
    
    /**
     * s is a flattened ComponentName string and is added only when non-empty; the bitmap travels
     * in a nested Bundle under "extra_bundle", which case 1104 in onCreate reads back. For any
     * code other than 1103, context is cast to Activity so the result can come back; code 1103
     * uses plain startActivity.
     */
    public static void startUnlockPattern(final Context context, final int requestCode, final String s, final Bitmap bitmap) {
        final Intent obj = new Intent(context, UnlockPatternActivity.class);
        obj.putExtra("extra_requestcode_tag", requestCode);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("extra_icon_bitmap", bitmap);
        obj.putExtra("extra_bundle", bundle);
        if (s != null && !s.isEmpty()) {
            obj.putExtra("extra_componentname", s);
        }
        if (requestCode != 1103) {
            // The first attempt has no extra flags; on any exception the intent gets
            // FLAG_ACTIVITY_NEW_TASK and is started once more, and an exception from that retry
            // goes to the caller.
            try {
                ((Activity)context).startActivityForResult(obj, requestCode);
            }
            catch (Exception ex) {
                obj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity)context).startActivityForResult(obj, requestCode);
            }
            return;
        }
        try {
            context.startActivity(obj);
        }
        catch (Exception ex2) {
            obj.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(obj);
        }
    }
    
    @Override
    public final void setThemeColor(final int color) {
        // Ignores the requested color and always passes white.
        super.setThemeColor(Color.WHITE);
    }
    
    @Override
    public final void applyInsets(final View view, final boolean enabled) {
        // Ignores both arguments and always applies insets to root_view with the flag set to true.
        super.applyInsets(this.findViewById(R.id.root_view), true);
    }
    
    /**
     * Clears the drawn pattern and turns input back on through both the view's inputEnabled field
     * and its enabled state.
     */
    public final void resetPatternView() {
        final LockPatternView view = this.patternView;
        view.inputEnabled = true;
        view.setEnabled(true);
        this.patternView.clearPattern();
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the preference is on and supportsFingerprint is true; otherwise
        // fingerprintController stays null, which onDestroy checks before touching it.
        if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext()) && LauncherUtilities.supportsFingerprint) {
            // Fingerprint unlock is offered alongside the pattern
            final FingerprintHelper helper = new FingerprintHelper();
            helper.state = 0;
            helper.failureCount = 0;
            helper.handler = new Handler(Looper.getMainLooper());
            helper.resetTask = new RunnableTask(12, helper);
            FingerprintManager fingerprintManager = null;
            // A failing getSystemService is swallowed, leaving a null manager in the helper.
            try {
                fingerprintManager = (FingerprintManager)this.getSystemService("fingerprint");
            }
            catch (Throwable t) {}
            helper.fingerprintManager = fingerprintManager;
            if (fingerprintManager != null) {
                try {
                    fingerprintManager.isHardwareDetected();
                }
                catch (Throwable t) {}
            }
            try {
                // If building the authenticator throws, the field stays null, and onDestroy checks
                // for null before clearing it.
                helper.authenticator = new WidgetListRepository(new SettingsHolder(28, helper));
            }
            catch (Throwable t) {}
            this.fingerprintController = helper;
            helper.callbackRef = new WeakReference<>(this.fingerprintCallback);
        }
        UiUtils.setupEdgeToEdge(this.getWindow());
        this.setContentView(R.layout.unlock_pattren_activity_layout);
        final TextView textView = (TextView)this.findViewById(R.id.messageText);
        final Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.patternImage = (ImageView)this.findViewById(R.id.unlock_pattern_image);
        this.requestCode = this.getIntent().getIntExtra("extra_requestcode_tag", 1100);
        switch (this.requestCode) {
            case 1101: {
                toolbar.setTitle(R.string.hide_apps_show_title);
                this.patternImage.setImageResource(R.drawable.ic_hide_app_image);
                if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext())) {
                    textView.setText(R.string.unlock_draw_pattern_or_fingerprint);
                    break;
                }
                textView.setText(R.string.unlock_draw_pattern);
                break;
            }
            case 1102: {
                toolbar.setTitle(R.string.pref_common_security_and_privacy_title);
                this.patternImage.setImageResource(R.drawable.icon_security_and_privacy);
                if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext())) {
                    textView.setText(R.string.unlock_draw_pattern_or_fingerprint);
                    break;
                }
                textView.setText(R.string.unlock_draw_pattern);
                break;
            }
            case 1103: {
                // lockedComponent is parsed from the flattened string that startUnlockPattern put
                // under "extra_componentname".
                this.lockedComponent = ComponentName.unflattenFromString(this.getIntent().getStringExtra("extra_componentname"));
                this.getPackageManager();
                try {
                    toolbar.setTitle(R.string.lockpatern_app_lock_title);
                    this.patternImage.setImageResource(R.drawable.ic_app_lock_image);
                    if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext())) {
                        textView.setText(R.string.unlock_draw_pattern_or_fingerprint);
                        break;
                    }
                    textView.setText(R.string.unlock_draw_pattern);
                    break;
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
            }
            case 1104: {
                final Bundle bundleExtra = this.getIntent().getBundleExtra("extra_bundle");
                toolbar.setTitle(R.string.editmode_private_folder_title);
                // Unlike the other cases, the image is the bitmap the caller supplied rather than
                // a drawable resource.
                this.patternImage.setImageBitmap((Bitmap)bundleExtra.getParcelable("extra_icon_bitmap"));
                if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext())) {
                    textView.setText(R.string.unlock_draw_pattern_or_fingerprint);
                    break;
                }
                textView.setText(R.string.unlock_draw_pattern);
                break;
            }
            case 1107: {
                toolbar.setTitle(R.string.lockpatern_app_lock_title);
                this.patternImage.setImageResource(R.drawable.ic_app_lock_image);
                if (ThemePrefs.isFingerprintEnabled(this.getApplicationContext())) {
                    textView.setText(R.string.unlock_draw_pattern_or_fingerprint);
                    break;
                }
                textView.setText(R.string.unlock_draw_pattern);
                break;
            }
            default: {
                break;
            }
        }
        this.patternView = (LockPatternView)this.findViewById(R.id.unlockPattern);
        // On tablets a fixed margin of 250 pixels on every side shrinks the pattern grid; the cast
        // expects a LinearLayout parent.
        if (this.getResources().getBoolean(R.bool.is_tablet)) {
            final ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams)this.patternView.getLayoutParams();
            layoutParams.setMargins(250, 250, 250, 250);
            this.patternView.setLayoutParams(layoutParams);
        }
        // With saving off, a half-drawn pattern is not restored when the activity is recreated.
        this.patternView.setSaveEnabled(false);
        this.patternView.setFocusable(false);
        this.patternView.setTactileFeedbackEnabled(false);
        this.patternView.setInStealthMode(false);
        this.patternView.setOnPatternListener(new ObjectHolder(14, this));
        // App lock may use its own pattern instead of the common one
        if (this.requestCode != 1107 && (this.requestCode != 1103 || !LauncherUtilities.separateAppLockPattern)) {
            this.savedPattern = ThemePrefs.getUnlockPattern(this);
            return;
        }
        this.savedPattern = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_app_lock_unlock_pattern", "");
    }
    
    @Override
    public final void onDestroy() {
        // Cancel a running fingerprint authentication and release references
        if (this.fingerprintController != null) {
            final CancellationSignal signal = this.fingerprintController.cancellationSignal;
            // State 1 is written before cancel(), and that state is what keeps a second cancel
            // from running.
            if (signal != null && this.fingerprintController.state != 1) {
                this.fingerprintController.state = 1;
                signal.cancel();
                this.fingerprintController.cancellationSignal = null;
            }
            this.fingerprintController.handler = null;
            this.fingerprintController.listener = null;
            this.fingerprintController.callbackRef = null;
            this.fingerprintController.cancellationSignal = null;
            this.fingerprintController.fingerprintManager = null;
            // The authenticator's three fields are cleared before the reference itself is dropped.
            if (this.fingerprintController.authenticator != null) {
                this.fingerprintController.authenticator.first = null;
                this.fingerprintController.authenticator.second = null;
                this.fingerprintController.authenticator.third = null;
                this.fingerprintController.authenticator = null;
            }
            this.fingerprintController = null;
        }
        this.fingerprintCallback = null;
        super.onDestroy();
        // patternView is set in onCreate, so the clear runs after super.onDestroy on the same
        // view.
        this.patternView.clearPattern();
    }
}
