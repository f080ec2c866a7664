package unnamed;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Starts fingerprint listening again after a failed attempt, with the helper's crypto object.
 */
public final class RestartListeningRunnable implements Runnable {
    public final FingerprintHelper helper;

    public RestartListeningRunnable(FingerprintHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        WidgetListRepository authenticator = this.helper.authenticator;
        FingerprintHelper.startAuthentication(this.helper, authenticator == null ? null : (FingerprintManager.CryptoObject) authenticator.first);
    }
}
