package unnamed;

/**
 * Generates the fingerprint key off the main thread; the authenticator can encrypt once it is
 * there.
 */
public final class FingerprintKeyThread extends Thread {
    public final WidgetListRepository authenticator;

    public FingerprintKeyThread(WidgetListRepository authenticator, SettingsHolder callback) {
        this.authenticator = authenticator;
    }

    @Override
    public void run() {
        WidgetListRepository.generateFingerprintKey(this.authenticator);
    }
}
