package unnamed;

/**
 * The preview screen after its widget resources failed to download, with the reason.
 */
public final class DownloadFailedState {
    public final String message;

    public DownloadFailedState(String message) {
        this.message = message;
    }
}
