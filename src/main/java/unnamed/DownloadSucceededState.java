package unnamed;

/**
 * The preview screen once its widget resources are downloaded.
 */
public final class DownloadSucceededState {
    public static final DownloadSucceededState INSTANCE = new DownloadSucceededState();
}
