package unnamed;

import java.util.ArrayList;

/**
 * Follows a download: its progress in percent, the files it produced, or its failure.
 */
public interface DownloadListener {
    void onProgress(int percent);

    void onSuccess(ArrayList files);

    void onFailure();
}
