// Stand-in for AndroidX AppCompat AlertController (androidx.appcompat:appcompat).
package androidx.appcompat.app;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ListView;

/**
 * Only holds fields; no button click sends the stored messages, unlike the library.
 */
public class AlertController {
    public Button positiveView;
    public Message positiveMessage;
    public Button negativeView;
    public Message negativeMessage;
    public Button neutralView;
    public Message neutralMessage;
    public Handler handler;
    public Object requestId;

    public static class RecycleListView extends ListView {
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
