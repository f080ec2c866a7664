/*
 * Drives one quick-settings switch whose behaviour is fixed by mode: 0 toggles airplane mode, 1
 * steps screen brightness through low, middle, high and automatic, and any other value steps the
 * screen-off timeout. bindView shows the icon for the level read from system settings and
 * registers the observer made in the constructor. unbindView unregisters that same observer, so
 * the two calls come in pairs. toggle reads the current level from settings, computes the next one
 * and writes it back, so system settings, not the state field, are the main source of truth.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.switchwidget.SwitchViewImageView;

public final class BrightnessSwitch extends SwitchBase {
    /**
     * Selects the branch in every method; it is set once by the constructor.
     */
    public final int mode;
    /**
     * Icon resources indexed by the level that getCurrentLevel returns, so their order must match
     * that numbering.
     */
    public int[] levels;
    /**
     * A DispatchingReceiver in mode 0 and a BrightnessObserver in other modes; each method casts
     * it according to mode.
     */
    public Object observer;
    public ImageView imageView;
    public final Activity activity;
    /**
     * Last level written by toggle or setLevel; getCurrentLevel reports it only when a brightness
     * setting cannot be read.
     */
    public int state;

    /**
     * Brightness switch with four icons for levels 0 to 3, where 3 is automatic brightness.
     */
    public BrightnessSwitch(Activity activity){
        super(activity);
        this.activity = activity;
        this.mode= 1;
        this.levels = new int[]{R.drawable.switch_brightness_low,R.drawable.switch_brightness_middle,R.drawable.switch_brightness_high,R.drawable.switch_brightness_auto};
        this.observer = new BrightnessObserver(this,new Handler(), 0);
        this.title = activity.getResources().getString(R.string.switch_brightnessswitch);
    }

    /**
     * Mode 0 builds the airplane switch with off and on icons; any other mode gets the five
     * timeout icons, 10 seconds through 10 minutes.
     */
    public BrightnessSwitch(Activity activity, int mode){
        super(activity);
        this.activity = activity;
        this.mode= mode;
        if (mode == 0) {
            this.levels = new int[]{R.drawable.switch_airplane_off, R.drawable.switch_airplane_on};
            this.observer = new DispatchingReceiver(0, this);
            this.title = activity.getResources().getString(R.string.switch_airplaneswitch);
        } else {
            this.levels = new int[]{R.drawable.switch_screen_timeout_10s, R.drawable.switch_screen_timeout_30s, R.drawable.switch_screen_timeout_1m, R.drawable.switch_screen_timeout_5m, R.drawable.switch_screen_timeout_10m};
            this.observer = new BrightnessObserver(this, new Handler(), mode);
            this.title = activity.getResources().getString(R.string.switch_screentimeoutswitch);
        }
    }

    /**
     * Every mode returns the title chosen in the constructor.
     */
    @Override
    public final String getTitle() {
        switch (this.mode){
            case 0:
                return this.title;

            case 1:
                return this.title;

            default:
                return this.title;
        }
    }

    /**
     * Each branch sets the icon for the current level before it starts listening, so the view is
     * correct before any change arrives.
     */
    @Override
    public final void bindView(final ImageView imageView) {
        int mode = this.mode;
        Context context =  this.activity;

        switch (mode) {
            case 0:

                this.imageView = (SwitchViewImageView) imageView;
                imageView.setImageResource(this.levels[getCurrentLevel()]);
                IntentFilter filter = new IntentFilter("android.intent.action.AIRPLANE_MODE");
                // Registers the constructor's receiver for the airplane-mode broadcast; unbindView
                // unregisters it from the same activity.
                AppsCompatBase.registerReceiver(context, (DispatchingReceiver) this.observer, filter, 2);
                break;
            case 1:

                this.imageView = imageView;
                imageView.setImageResource(this.levels[getCurrentLevel()]);
                ContentResolver resolver = context.getContentResolver();
                Uri brightnessUri = Settings.System.getUriFor("screen_brightness");
                BrightnessObserver brightnessObserver = (BrightnessObserver) this.observer;
                // Both the brightness value and the auto/manual mode are observed because
                // getCurrentLevel depends on both; true also reports changes to descendant URIs.
                resolver.registerContentObserver(brightnessUri, true, brightnessObserver);
                context.getContentResolver()
                        .registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), true, brightnessObserver);
                break;
            default:

                this.imageView = (SwitchViewImageView) imageView;
                int level = this.getCurrentLevel();
                imageView.setImageResource(this.levels[level]);

                // A failure to register is swallowed, and the icon then updates only through
                // toggle.
                try {
                    context.getContentResolver()
                            .registerContentObserver(Settings.System.getUriFor("screen_off_timeout"),
                                    true, (BrightnessObserver) this.observer);
                } catch (Exception e) {
                }
        }
    }

    @Override
    public final void unbindView() {
        int mode = this.mode;

        switch (mode) {
            case 0:
                DispatchingReceiver receiver = (DispatchingReceiver) this.observer;
                activity.unregisterReceiver(receiver);
                break;
            case 1:
                activity.getContentResolver().unregisterContentObserver((BrightnessObserver) this.observer);
                break;
            default:
                // The observer is nulled after unregistering, so a second unbindView in this mode
                // does nothing.
                if ((BrightnessObserver) this.observer != null) {
                    try {
                        activity.getContentResolver().unregisterContentObserver((BrightnessObserver) this.observer);
                        this.observer = null;
                    } catch (Exception e) {
                    }
                }
        }
    }

    @Override
    public final void toggle() {
        int mode = this.mode;

        switch (mode) {
            case 0:

                // Flips 0 to 1 and 1 to 0; any other reading leaves airplane mode unchanged.
                switch (this.getCurrentLevel()) {
                    case 0:
                        this.setLevel(1);
                        return;
                    case 1:
                        this.setLevel(0);
                    default:
                        break;
                }
                break;
            case 1:
                // When canModify() is false the brightness is left as it is.
                if (!this.canModify()) {
                    return;
                }
                // Cycles low, middle, high, automatic and back to low, writing each step through
                // setLevel.
                switch (this.getCurrentLevel()) {
                    case 0:
                        this.setLevel(1);
                        return;
                    case 1:
                        this.setLevel(2);
                        return;
                    case 2:
                        this.setLevel(3);
                        return;
                    case 3:
                        this.setLevel(0);
                        return;
                    default:
                        return;
                }
            default:
                int[] screenTimeOutLevels = this.levels;

                int screenTimeOutValue;
                int finalScreenTimeOutLevel;

                    if (this.canModify()) {
                        // Wraps to the first level after the last one: with five icons, level 4
                        // (10 minutes) plus 1 gives 0, which writes 10 seconds.
                        finalScreenTimeOutLevel = (this.getCurrentLevel() + 1) % screenTimeOutLevels.length;
                        if (finalScreenTimeOutLevel == 0) {
                            screenTimeOutValue = 10;
                        } else if (finalScreenTimeOutLevel == 1) {
                            screenTimeOutValue = 30;
                        } else if (finalScreenTimeOutLevel == 2) {
                            screenTimeOutValue = 60;
                        } else if (finalScreenTimeOutLevel == 3) {
                            screenTimeOutValue = 300;
                        } else if (finalScreenTimeOutLevel == 4) {
                            screenTimeOutValue = 600;
                        } else {
                            screenTimeOutValue = -1;
                        }

                        Context context = this.activity;
                        if (screenTimeOutValue < 0) {
                            Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", 0);
                        } else {
                            // The setting is in milliseconds, so level 3 stores 300 * 1000 =
                            // 300000.
                            Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", screenTimeOutValue * 1000);
                        }

                        if (finalScreenTimeOutLevel >= 0 && finalScreenTimeOutLevel < screenTimeOutLevels.length) {
                            ((SwitchViewImageView) this.imageView).setImageResource(screenTimeOutLevels[finalScreenTimeOutLevel]);
                        }

                        // Recorded after the write, so state matches the icon just shown.
                        this.state = finalScreenTimeOutLevel;
                    }
                    break;
        }
    }

    /**
     * Maps live system settings to an index into levels, and toggle uses this index to pick the
     * next step.
     */
    public final int getCurrentLevel() {
        int mode = this.mode;
        Context context = this.activity;
        switch (mode) {
            case 0:
                ContentResolver resolver = context.getContentResolver();
                int airplaneMode;
                try {
                    // A missing or non-numeric value makes parseInt throw NumberFormatException
                    // and counts as off (0).
                    airplaneMode = Integer.parseInt(Settings.System.getString(resolver, "airplane_mode_on"));
                } catch (NumberFormatException e) {
                    airplaneMode = 0;
                }
                return airplaneMode;
            case 1:
                try {
                    ContentResolver brightnessResolver = context.getContentResolver();
                    int brightnessMode = Settings.System.getInt(brightnessResolver, "screen_brightness_mode");
                    int screenBrightness =-1;

                    // Automatic brightness mode
                    if (brightnessMode == 1) {
                        return 3;
                    }

                    screenBrightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                    int level;

                    // The thresholds make the values written by setLevel read back as the same
                    // level: 64 gives 0, 128 gives 1 and 192 gives 2. Zero or below counts as
                    // automatic.
                    if (screenBrightness <= 0) {
                        level = 3;
                    } else if (screenBrightness <= 96) {
                        level = 0;
                    } else if (screenBrightness <= 160) {
                        level = 1;
                    } else if (screenBrightness > 160) {
                        level = 2;
                    } else {
                        level = this.state;
                    }
                    return level;

                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();


                    // If either brightness setting is missing, the last level this switch recorded
                    // is reported instead.
                    return this.state;
                }
            default:
                int screenTimeOutVal = -1;
                try {
                    screenTimeOutVal = Settings.System.getInt(context.getContentResolver(), "screen_off_timeout");
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                // Integer division turns milliseconds into whole seconds: 45000 becomes 45, which
                // falls in the up-to-60 range and returns 2. A missing setting leaves -1, which
                // divides to 0 and returns level 0.
                screenTimeOutVal/=1000;
                if(screenTimeOutVal<0){
                    return 5;

                }
                else if(screenTimeOutVal<=10){
                    return 0;
                }
                else if(screenTimeOutVal<=30){
                    return 1;
                }
                else if(screenTimeOutVal<=60){
                    return 2;
                }
                else if(screenTimeOutVal>300){
                    return 4;
                }
                else{
                    return 3;
                }
        }
    }

    /**
     * Writes the given level to system settings; mode 0 treats it as the airplane on/off flag and
     * every other mode as a brightness level.
     */
    public void setLevel(int level) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                boolean enabled;
                this.state = level;
                Activity host = this.activity;
                // The setting is written first, and the broadcast then carries the same choice as
                // a boolean state extra.
                Settings.System.putInt(host.getContentResolver(), "airplane_mode_on", level);
                Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");

                if (level == 1) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                intent.putExtra("state", enabled);

                try {
                    host.sendBroadcast(intent);
                } catch (Exception e) {
                    // If sending the broadcast throws, the wireless settings screen is opened in a
                    // new task instead.
                    host.startActivity((new Intent("android.settings.WIRELESS_SETTINGS") .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                }
                break;
            default:
                Activity owner = this.activity;
                int screenBrightnessValue = -1;
                // Level 0 forces manual mode and value 64, level 1 gives 128 and level 2 gives
                // 192. Level 3 only switches the mode to automatic and leaves the value at -1.
                if (level != 0) {
                    if (level != 1) {
                        if (level != 2) {
                            if (level == 3) {
                                Settings.System.putInt(owner.getContentResolver(), "screen_brightness_mode", 1);
                            }
                        }else {
                            screenBrightnessValue = 192;
                        }
                    }else {
                        screenBrightnessValue = 128;
                    }
                }else {
                    Settings.System.putInt(owner.getContentResolver(), "screen_brightness_mode", 0);
                    screenBrightnessValue = 64;
                }

                Settings.System.putInt(owner.getContentResolver(), "screen_brightness", screenBrightnessValue);
                Uri brightnessUri = Settings.System.getUriFor("screen_brightness");
                // notifyChange tells registered content observers, including this switch's own,
                // that brightness changed.
                owner.getContentResolver().notifyChange(brightnessUri, null);
                // The window's own brightness is set too, except when the device brand equals
                // samsung; 128 becomes 128 / 255, about 0.50.
                if (!TextUtils.equals(Build.BRAND, "samsung")) {
                    WindowManager.LayoutParams layoutParams = owner.getWindow().getAttributes();
                    layoutParams.screenBrightness = (float)screenBrightnessValue / 255.0F;
                    owner.getWindow().setAttributes(layoutParams);
                }

                this.state = level;
                break;
        }
    }
}
