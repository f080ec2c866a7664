// Stand-in for AndroidX Slice RemoteInputView (androidx.slice:slice-view).
package androidx.slice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RemoteInputView extends LinearLayout {
    public static final Object k = new Object();

    public RemoteInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
