/*
 * A download callback that only logs each outcome under the ThemeWidgetSync tag, naming the widget
 * it was created for.
 */
package unnamed;

import android.util.Log;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

public final class WidgetDownloadLogger implements WidgetDownloadCallback {
    public final String widgetName;

    public WidgetDownloadLogger(String widgetName) {
        this.widgetName = widgetName;
    }

    @Override
    public void onDownloadSuccess(WidgetApplyInfo widgetApplyInfo) {
        Log.d("ThemeWidgetSync", "downloaded " + this.widgetName);
    }

    @Override
    public void onDownloadFailed(WidgetApplyInfo widgetApplyInfo, Exception exc) {
        // Failures are logged at warning level with the exception attached, so its stack trace
        // shows in the log.
        Log.w("ThemeWidgetSync", "download failed " + this.widgetName, exc);
    }
}
