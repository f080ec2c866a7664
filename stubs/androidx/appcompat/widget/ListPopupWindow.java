// Stand-in for AndroidX AppCompat ListPopupWindow (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;
import unnamed.ListPopupBase;

public class ListPopupWindow {
    public final PopupWindow mPopup;
    public final PopupWindow z;
    public final Handler v = new Handler(Looper.getMainLooper());
    public final Runnable r;
    public int mListItemExpandMaximum = Integer.MAX_VALUE;
    public ListPopupBase mDropDownList;
    public boolean modal;

    public ListPopupWindow(Context context) {
        mPopup = new PopupWindow(context);
        z = mPopup;
        r = () -> {
            mPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            show();
        };
    }

    /**
     * PopupWindow.update does nothing unless the popup is already showing. AppCompat's show builds
     * the list and displays it at the anchor.
     */
    public void show() {
        mPopup.update();
    }

    public void dismiss() {
        mPopup.dismiss();
        v.removeCallbacksAndMessages(null);
    }
}
