// Stand-in for AndroidX AppCompat ActivityChooserView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

public class ActivityChooserView extends FrameLayout {
    public BaseAdapter a;

    public ActivityChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
