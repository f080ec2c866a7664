/*
 * Main-thread handler that starts the later ripple rings: message 2 animates the third image with
 * the second set, message 3 the fourth image with the third set. Other codes, and any message
 * arriving once the ripple is no longer running, do nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jallevia.launcher.LauncherLoadingRippleBackground;

public final class RippleHandler extends Handler {
    public final LauncherLoadingRippleBackground ripple;

    public RippleHandler(LauncherLoadingRippleBackground ripple) {
        super(Looper.getMainLooper());
        this.ripple = ripple;
    }

    @Override
    public void handleMessage(Message message) {
        if (!ripple.running) {
            return;
        }
        if (message.what == 2) {
            ripple.rippleImage3.startAnimation(ripple.rippleSet2);
        } else if (message.what == 3) {
            ripple.rippleImage4.startAnimation(ripple.rippleSet3);
        }
    }
}
