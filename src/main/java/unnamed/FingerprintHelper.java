package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.lang.ref.Reference;

/**
 * Fingerprint listening of the unlock screen. state is 0 while listening or idle and 1 while the
 * current request is being cancelled; the callback is held weakly and told of every failure or
 * hint by its code.
 */
public final class FingerprintHelper {
    public int state;
    public int failureCount;
    public int failedAttempts;
    public Handler handler;
    public Runnable resetTask;
    public final RestartListeningRunnable restartRunnable = new RestartListeningRunnable(this);
    public FingerprintManager fingerprintManager;
    public WidgetListRepository authenticator;
    public Reference callbackRef;
    public FingerprintAuthCallback listener;
    public CancellationSignal cancellationSignal;

    public static void notifyStatus(FingerprintHelper helper, int code) {
        Reference ref = helper.callbackRef;
        FingerprintCallback callback = ref == null ? null : (FingerprintCallback) ref.get();
        if (callback != null) {
            callback.onStatus(code);
        }
    }

    public static void startAuthentication(FingerprintHelper helper, FingerprintManager.CryptoObject crypto) {
        FingerprintManager manager = helper.fingerprintManager;
        if (manager == null || helper.cancellationSignal != null) {
            return;
        }
        if (helper.listener == null) {
            helper.listener = new FingerprintAuthCallback(helper);
        }
        helper.state = 0;
        helper.cancellationSignal = new CancellationSignal();
        try {
            manager.authenticate(crypto, helper.cancellationSignal, 0, helper.listener, helper.handler);
        } catch (RuntimeException e) {
            helper.cancellationSignal = null;
        }
    }
}
