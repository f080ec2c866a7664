// Stand-in for AndroidX Slice SliceView (androidx.slice:slice-view).
package androidx.slice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliceView extends FrameLayout {
    public boolean A;
    public boolean B;
    public View.OnLongClickListener c;

    public SliceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        c = listener;
        A = listener != null;
    }
}
