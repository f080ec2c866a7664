package unnamed;

import com.da.config.activity.AppRecommendActivity;

import java.io.File;

/**
 * UI-thread step of the app recommendation screen: kind 3 shows the downloaded preview, as a web
 * page when web is set and as an image otherwise.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final TypedHolder holder;
    public final File file;
    public final boolean web;

    public UiTask(int kind, TypedHolder holder, File file, boolean web) {
        this.kind = kind;
        this.holder = holder;
        this.file = file;
        this.web = web;
    }

    @Override
    public final void run() {
        if (this.kind != 3 || this.file == null || !this.file.exists()) {
            return;
        }
        AppRecommendActivity activity = (AppRecommendActivity) this.holder.target;
        if (this.web) {
            activity.previewView.setWebView(this.file);
        } else {
            activity.previewView.setImageView(this.file);
        }
    }
}
