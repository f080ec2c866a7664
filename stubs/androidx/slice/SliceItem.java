// Stand-in for AndroidX Slice SliceItem (androidx.slice:slice-core).
package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class SliceItem {
    public String[] a;
    public String b;
    public String c;
    public Object d;

    public final void a(Context context, Intent intent) throws PendingIntent.CanceledException {
        if (d instanceof PendingIntent) {
            ((PendingIntent) d).send(context, 0, intent);
        }
    }

    public final int d() {
        return (Integer) d;
    }

    public final Slice g() {
        return (Slice) d;
    }
}
