// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview).
package androidx.recyclerview.widget;

import android.content.Context;

import unnamed.TargetedScroller;

public class d extends TargetedScroller {
    public d(Context context) {
    }
}
