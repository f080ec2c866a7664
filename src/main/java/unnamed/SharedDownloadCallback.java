package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One download shared by every caller waiting for the same url: the body is written to
 * targetFile, then each waiting callback is told it is ready, or that the download failed.
 */
public final class SharedDownloadCallback implements ResponseCallback {
    public File targetFile;
    public ArrayList callbacks;
    public String url;
    public TaskCallback callback;

    @Override
    public void onResponseHandled(ApiCall call, TaskArgs response) {
        ResponseHolder body = (ResponseHolder) response.body;
        boolean saved = false;
        if (body != null) {
            this.targetFile.getParentFile().mkdirs();
            try (InputStream in = body.source(); FileOutputStream out = new FileOutputStream(this.targetFile)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                saved = true;
            } catch (Exception e) {
                this.targetFile.delete();
            }
        }
        finish(saved);
    }

    @Override
    public void onCallFailed(ApiCall call, Throwable error) {
        finish(false);
    }

    public void finish(boolean saved) {
        AppIconCache.labelCache.remove(this.url);
        for (Object waiting : this.callbacks) {
            if (saved) {
                ((TaskCallback) waiting).onReady();
            } else {
                ((TaskCallback) waiting).onFailure();
            }
        }
    }
}
