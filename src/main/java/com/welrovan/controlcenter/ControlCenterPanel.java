/*
 * Overlay panel of quick controls that slides over the screen. initViews builds the content once:
 * a dimmed backdrop that closes the panel on tap, switches for do not disturb, auto brightness and
 * night mode, a brightness bar, a media section and a hidden detail area. It must run before
 * applySettings or showPanel touch those views. applySettings re-reads sizes and visibility from
 * the "pref_control_center_prefernce" file and from system settings each time the panel is shown.
 * Show and hide both go through startAnimator, which keeps one animator at a time, while the
 * visible flag decides whether a finished close animation actually hides the view.
 */
package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.RemoteController;
import android.media.session.MediaController;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import musicplayer.MusicControlView;
import services.MusicNotificationListenerService;
import settings.ControlCenterButtonSetting;
import unnamed.ControlCenterToggleListener;
import unnamed.ControlPanelHolder;
import unnamed.SettingsObserver;
import unnamed.ThemePrefs;

public class ControlCenterPanel extends FrameLayout {
    public static Class defaultService;
    public static Class stateMachineClass;
    public Context context;
    /**
     * Both context fields receive the constructor's context; initViews prefers mContext and falls
     * back to getContext.
     */
    public Context mContext;
    public View topView;
    public View bottomView;
    public ArrayList<View> toggleViews = new ArrayList<>();
    public ArrayList<View> sliderViews = new ArrayList<>();
    public boolean expanded;
    public boolean horizontal;
    public boolean animating;
    public boolean visible;
    public boolean nightModeChanged;
    public boolean updatingProgress = true;
    public SettingsObserver settingsObserver;
    public ViewGroup contentView;
    public View blurView;
    public View primaryView;
    public View secondaryView;
    public View tertiaryView;
    public View controlsView;
    public View detailView;
    public View mediaPanel;
    public SeekBar seekBar;
    public TextView positionText;
    public CompoundButton doNotDisturbSwitch;
    public MusicControlView musicCard;
    public MediaMetadata musicInfo;
    public RemoteController remoteController;
    public Long duration;
    public MusicNotificationListenerService musicService;
    public MusicNotificationListenerService musicListenerService;
    public int currentPosition;
    public Animator runningAnimator;

    public ControlCenterPanel(Context context) {
        super(context);
        this.context = context;
        this.mContext = context;
    }

    public ControlCenterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.mContext = context;
    }

    public void initViews() {
        this.context = this.mContext != null ? this.mContext : getContext();
        this.blurView = new View(this.context);
        this.blurView.setBackgroundColor(0x99000000);
        this.blurView.setOnClickListener(v -> hidePanel());
        // Inserted at index 0 so it sits behind any child the panel already has.
        addView(this.blurView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // After that insert, a pre-existing first child sits at index 1, and if it is a ViewGroup
        // it becomes contentView; with no earlier child, a new LinearLayout is created and
        // attached.
        View first = getChildCount() > 1 ? getChildAt(1) : null;
        this.contentView = first instanceof ViewGroup ? (ViewGroup) first : new LinearLayout(this.context);
        if (first == null) {
            addView(this.contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        LinearLayout column = new LinearLayout(this.context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.contentView.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // primaryView, controlsView and topView all refer to this same column.
        this.primaryView = column;
        this.controlsView = column;
        this.topView = column;
        Switch silent = new Switch(this.context);
        silent.setText("Do not disturb");
        silent.setTextColor(Color.WHITE);
        // The do not disturb state comes from the app's own preference, not from a system setting.
        silent.setChecked(this.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getBoolean("pref_not_disturb_ios", false));
        silent.setOnCheckedChangeListener(new ControlCenterToggleListener(this, 0));
        this.doNotDisturbSwitch = silent;
        column.addView(silent);
        // applySettings reaches the three switches by position, so the order do not disturb, auto
        // brightness, night mode at indices 0, 1 and 2 must be kept.
        this.toggleViews.add(silent);
        Switch autoBrightness = new Switch(this.context);
        autoBrightness.setText("Auto brightness");
        autoBrightness.setTextColor(Color.WHITE);
        // Checked only when the system brightness mode is automatic; a missing setting reads as
        // manual.
        autoBrightness.setChecked(Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        // The ints given to ControlCenterToggleListener do not follow list order: this switch is
        // toggleViews index 1 but passes 2.
        autoBrightness.setOnCheckedChangeListener(new ControlCenterToggleListener(this, 2));
        column.addView(autoBrightness);
        this.toggleViews.add(autoBrightness);
        Switch nightMode = new Switch(this.context);
        nightMode.setText("Night mode");
        nightMode.setTextColor(Color.WHITE);
        nightMode.setChecked(ThemePrefs.isNightModeEnabled(this.context));
        nightMode.setOnCheckedChangeListener(new ControlCenterToggleListener(this, 1));
        column.addView(nightMode);
        this.toggleViews.add(nightMode);
        LinearLayout media = new LinearLayout(this.context);
        media.setOrientation(LinearLayout.VERTICAL);
        this.musicCard = new MusicControlView(this.context, null);
        media.addView(this.musicCard);
        this.seekBar = new SeekBar(this.context);
        // 255 matches the range of the system screen_brightness value that the bar reads and
        // writes.
        this.seekBar.setMax(255);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags write the setting, so setProgress in applySettings does not
                // write the value back.
                if (fromUser) {
                    Settings.System.putInt(ControlCenterPanel.this.context.getContentResolver(), "screen_brightness", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        column.addView(this.seekBar);
        this.positionText = new TextView(this.context);
        this.positionText.setText("--:--");
        this.positionText.setTextColor(Color.WHITE);
        media.addView(this.positionText);
        this.mediaPanel = media;
        this.secondaryView = media;
        column.addView(media);
        this.sliderViews.add(this.seekBar);
        this.detailView = new LinearLayout(this.context);
        // Hidden until openAudioPanel shows it; tertiaryView and bottomView point to the same
        // view.
        this.detailView.setVisibility(GONE);
        this.tertiaryView = this.detailView;
        this.bottomView = this.detailView;
        column.addView(this.detailView);
        // Read only here; getCloseAnimator uses it to pick the close direction, so a later
        // rotation has no effect until initViews runs again.
        this.horizontal = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        ControlPanelHolder holder = new ControlPanelHolder();
        holder.panel = this;
        // The holder links the music card back to this panel through both of the card's fields.
        this.musicCard.panelHolder = this.musicCard.controlPanelHolder = holder;
        applySettings();
    }

    public void applySettings() {
        SharedPreferences prefs = this.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE);
        float density = getResources().getDisplayMetrics().density;
        // Width is (64 + 2.56 * progress) dp: the default 50 gives 192 dp, which at density 2.75
        // is 528 px, while progress 100 gives 320 dp; the cast truncates any fraction.
        int width = (int) ((64 + 2.56f * prefs.getInt("pref_control_center_button_width_progress", 50)) * density);
        // Length is (32 + 0.64 * progress) dp, so progress 50 gives 64 dp; the default progress
        // comes from ControlCenterButtonSetting.
        int length = (int) ((32 + 0.64f * prefs.getInt("pref_control_center_button_length_progress", ControlCenterButtonSetting.buttonLengthProgress)) * density);
        for (View toggle : this.toggleViews) {
            toggle.setLayoutParams(new LinearLayout.LayoutParams(width, length));
        }
        // Each section is shown unless its preference is explicitly false.
        this.doNotDisturbSwitch.setVisibility(prefs.getBoolean("pref_control_do_not_disturb", true) ? VISIBLE : GONE);
        this.toggleViews.get(1).setVisibility(prefs.getBoolean("pref_control_brightness", true) ? VISIBLE : GONE);
        this.toggleViews.get(2).setVisibility(prefs.getBoolean("pref_control_night_mode", true) ? VISIBLE : GONE);
        this.mediaPanel.setVisibility(prefs.getBoolean("pref_control_music", true) ? VISIBLE : GONE);
        // Syncs the bar with the current system brightness, which reads as 0 when the setting is
        // missing.
        this.seekBar.setProgress(Settings.System.getInt(this.context.getContentResolver(), "screen_brightness", 0));
        // The service instance is read again on every call, so both fields are null whenever that
        // static field is null.
        this.musicService = this.musicListenerService = MusicNotificationListenerService.instance;
        // The three fields always receive the same value: 3 when a player package is saved,
        // otherwise 1.
        this.musicCard.state = this.musicCard.controlType = this.musicCard.actionType = prefs.getString("pref_music_player_package", null) != null ? 3 : 1;
        MediaController player = this.musicService == null ? null : this.musicService.getPlayer();
        // musicInfo is null when there is no service, no player or no metadata.
        this.musicInfo = player == null ? null : player.getMetadata();
    }

    public int getMode() {
        return Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    public void applyMode(int mode) {
        if (this.seekBar != null) {
            // The bar is usable only in manual mode; before initViews this does nothing.
            this.seekBar.setEnabled(mode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
    }

    public static String formatTime(long millis) {
        // Minutes are not wrapped into hours: 3,725,000 ms is 3725 s and formats as "62:05";
        // Locale.US keeps ASCII digits.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean hasListenerPermission(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The secure setting lists the enabled listener components; a null value counts as no
        // access, and otherwise the package name is searched for as a substring.
        return enabled != null && enabled.contains(context.getPackageName());
    }

    public static boolean checkAccess(Context context) {
        return hasListenerPermission(context);
    }

    public static boolean hasAccess(Context context) {
        return hasListenerPermission(context);
    }

    public static boolean isAccessGranted(Context context) {
        return hasListenerPermission(context);
    }

    public static void requestListenerPermission(ControlCenterPanel panel) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // The new-task flag is needed because the panel's context need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            panel.context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(panel.context, "Notification access is needed", Toast.LENGTH_SHORT).show();
        }
        // The panel closes whether or not the settings screen opened.
        panel.hidePanel();
    }

    public static void requestAccess(ControlCenterPanel panel) {
        requestListenerPermission(panel);
    }

    public static boolean hasAudioApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void openAudioPanel(ControlCenterPanel panel) {
        panel.controlsView.setVisibility(GONE);
        panel.detailView.setVisibility(VISIBLE);
    }

    public void openPlayer(String packageName) {
        Intent intent = this.context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Packages with no launch intent are skipped, but the panel still closes.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
        hidePanel();
    }

    public void updateMusicBackground(Bitmap bitmap) {
        if (this.mediaPanel != null) {
            this.mediaPanel.setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
        }
    }

    public void showTip(int resId, boolean isShort) {
        Toast.makeText(this.context, resId, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    public void moveTo(int position, int from) {
        // Nothing happens before contentView exists or when position equals from; currentPosition
        // changes only on a real move.
        if (this.contentView == null || position == from) {
            return;
        }
        this.currentPosition = position;
        // Pages slide by whole panel widths: position 2 on a 1080 px wide panel moves the content
        // to -2160 over 250 ms.
        this.contentView.animate().translationX(-position * getWidth()).setDuration(250L).start();
    }

    public void startAnimator(Animator animator) {
        if (this.runningAnimator != null) {
            // Cancelling runs the old animator's end listeners, which clear animating, so the flag
            // must be set only after the cancel.
            this.runningAnimator.cancel();
        }
        this.runningAnimator = animator;
        this.animating = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ControlCenterPanel.this.animating = false;
            }
        });
        animator.start();
    }

    public Animator getCloseAnimator() {
        // The close animation moves contentView, or the panel itself when there is none, while the
        // show animations move the panel.
        View target = this.contentView != null ? this.contentView : this;
        if (this.horizontal) {
            // Landscape slides out to the right by the screen width and portrait slides down by
            // the screen height; on a 1080 by 2340 portrait screen that is Y from 0 to 2340 over
            // 300 ms.
            return ObjectAnimator.ofFloat(target, View.TRANSLATION_X, 0.0f, getResources().getDisplayMetrics().widthPixels).setDuration(300L);
        }
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0.0f, getResources().getDisplayMetrics().heightPixels).setDuration(300L);
    }

    public void showPanel() {
        // Settings are re-read on every open so that preference changes since the last show take
        // effect.
        applySettings();
        setVisibility(VISIBLE);
        // visible is set before startAnimator, so a close animation it cancels sees the flag and
        // leaves the panel showing.
        this.visible = true;
        startAnimator(ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), 0.0f).setDuration(300L));
    }

    public void animateShow(boolean show) {
        if (show) {
            applySettings();
            this.visible = true;
            // Same as showPanel except for the 250 ms duration and the view's visibility being
            // left as it is.
            startAnimator(ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), 0.0f).setDuration(250L));
        } else {
            hidePanel();
        }
    }

    public void setPanelVisible(boolean show) {
        if (show) {
            showPanel();
        } else {
            hidePanel();
        }
    }

    public void hidePanel() {
        if (!this.visible) {
            return;
        }
        this.visible = false;
        Animator animator = getCloseAnimator();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Skipped when a show has started since, so a reopened panel stays visible.
                if (!ControlCenterPanel.this.visible) {
                    setVisibility(INVISIBLE);
                }
                if (ControlCenterPanel.this.contentView != null) {
                    // Clears the offset left by the close animation so the next show starts from
                    // the panel's own translation.
                    ControlCenterPanel.this.contentView.setTranslationX(0.0f);
                    ControlCenterPanel.this.contentView.setTranslationY(0.0f);
                }
                if (ControlCenterPanel.this.nightModeChanged) {
                    // The flag is cleared first, so one night-mode change sends one theme refresh
                    // broadcast, limited to this app's own package.
                    ControlCenterPanel.this.nightModeChanged = false;
                    ControlCenterPanel.this.context.sendBroadcast(new Intent(ControlCenterPanel.this.context.getPackageName() + ".themerefresh").setPackage(ControlCenterPanel.this.context.getPackageName()));
                }
            }
        });
        startAnimator(animator);
    }

    public void closePanel() {
        hidePanel();
    }

    public void close() {
        hidePanel();
    }

    public void collapse() {
        hidePanel();
    }
}
