// Stand-in for AndroidX Media3 LegacyPlayerControlView (androidx.media3:media3-ui).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ri7;

public class LegacyPlayerControlView extends FrameLayout {
    public boolean A;
    public long K;
    public TextView l;
    public ri7 m;
    public final StringBuilder n = new StringBuilder();
    public final Formatter o = new Formatter(n, Locale.getDefault());
    public Runnable p;
    public boolean x;

    public LegacyPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void a() {
        setVisibility(GONE);
    }

    public final boolean c() {
        return getVisibility() == VISIBLE;
    }
}
