package unnamed;

/**
 * Told when a preview has been drawn and may be shown.
 */
public interface PreviewReadyListener {
    void markPreviewReady();
}
