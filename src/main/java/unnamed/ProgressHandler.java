package unnamed;

/**
 * Told a download's progress as a whole percentage.
 */
public interface ProgressHandler {
    void onProgress(int progress);
}
