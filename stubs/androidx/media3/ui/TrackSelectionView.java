// Stand-in for AndroidX Media3 TrackSelectionView (androidx.media3:media3-ui).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackSelectionView extends LinearLayout {
    public View c;
    public View d;
    public final ArrayList f = new ArrayList();
    public final HashMap g = new HashMap();
    public boolean i;
    public boolean l;

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void a() {
        requestLayout();
    }
}
