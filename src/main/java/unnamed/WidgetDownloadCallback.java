/*
 * Reports how a widget download ended: success, or failure with its exception.
 */
package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

public interface WidgetDownloadCallback {
    void onDownloadSuccess(WidgetApplyInfo widgetApplyInfo);

    void onDownloadFailed(WidgetApplyInfo widgetApplyInfo, Exception exc);
}
