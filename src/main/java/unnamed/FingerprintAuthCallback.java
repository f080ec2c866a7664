/*
 * Turns fingerprint authentication callbacks into updates of a shared FingerprintHelper and, on
 * success, completes the unlock activity the helper's callback points to. Every callback first
 * sets the helper's state to 0; failures are counted and, for the first five, any current
 * listening is cancelled and a restart is posted 300 ms later. A success clears the failure count,
 * so the five-restart budget starts over.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.jallevia.launcher.locker.UnlockPatternActivity;

import java.lang.ref.Reference;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback
{
    public final FingerprintHelper helper;
    
    public FingerprintAuthCallback(final FingerprintHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public final void onAuthenticationError(final int n, final CharSequence charSequence) {
        final FingerprintHelper helper = this.helper;
        helper.state = 0;
        final Reference callbackRef = helper.callbackRef;
        if (callbackRef != null && callbackRef.get() != null) {
            ((FingerprintCallback)helper.callbackRef.get()).getClass();
        }
    }
    
    @Override
    public final void onAuthenticationFailed() {
        final FingerprintHelper helper = this.helper;
        helper.state = 0;
        FingerprintHelper.notifyStatus(helper, 0);
        final RestartListeningRunnable restart = helper.restartRunnable;
        // The counter is incremented before the test, so failures 1 to 5 schedule a restart and
        // the sixth onwards schedule nothing.
        if (++helper.failedAttempts <= 5) {
            final CancellationSignal signal = helper.cancellationSignal;
            // State 1 records that this signal was cancelled, and the field is cleared so it is
            // not cancelled a second time.
            if (signal != null && helper.state != 1) {
                helper.state = 1;
                signal.cancel();
                helper.cancellationSignal = null;
            }
            try {
                // Removing first keeps at most one pending restart on the handler.
                helper.handler.removeCallbacks(restart);
                helper.handler.postDelayed(restart, 300L);
            }
            catch (final Exception ex) {}
        }
    }
    
    @Override
    public final void onAuthenticationHelp(final int n, final CharSequence charSequence) {
        final FingerprintHelper helper = this.helper;
        helper.state = 0;
        charSequence.toString();
        // The help code n is passed on as the status.
        FingerprintHelper.notifyStatus(helper, n);
    }
    
    @Override
    public final void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        final FingerprintHelper helper = this.helper;
        helper.state = 0;
        helper.failedAttempts = 0;
        final Reference callbackRef = helper.callbackRef;
        // The callback is held through a Reference; if it is missing or cleared, nothing is
        // finished.
        if (callbackRef == null || callbackRef.get() == null) {
            return;
        }
        final UnlockPatternActivity activity = ((FingerprintCallback)helper.callbackRef.get()).activity;
        activity.resetPatternView();
        final int requestCode = activity.requestCode;
        // Codes 1107, 1101, 1102 and 1104 return RESULT_OK (-1); 1103 instead starts the locked
        // component when one is set; any other code finishes without setting a result.
        if (requestCode != 1107) {
            switch (requestCode) {
                case 1101: {
                    activity.setResult(-1);
                    break;
                }
                case 1102:
                case 1104: {
                    activity.setResult(-1);
                    break;
                }
                case 1103: {
                    final ComponentName componentName = activity.lockedComponent;
                    if (componentName != null) {
                        final Intent intent = LauncherUtils.createComponentIntent(componentName.getPackageName(), activity.lockedComponent.getClassName());
                        // Launch failures are ignored and the activity still finishes.
                        try {
                            activity.startActivity(intent);
                        }
                        catch (final Exception ex) {}
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else {
            activity.setResult(-1);
        }
        activity.finish();
    }
}
