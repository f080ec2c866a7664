// Stand-in for AndroidX Media3 PlayerControlView (androidx.media3:media3-ui).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import unnamed.ri7;

public class PlayerControlView extends FrameLayout {
    public ri7 A;
    public final StringBuilder B = new StringBuilder();
    public final Formatter C = new Formatter(B, Locale.getDefault());
    public final Runnable E = this::n;
    public boolean Q;
    public boolean R = true;
    public boolean V;
    public Object g;
    public Object i;
    public final PopupWindow j;
    public int k;
    public View w;
    public TextView z;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No content view is set, so PopupWindow never shows here and d and n change nothing
        // visible; the library's popup holds the settings list.
        j = new PopupWindow(context);
        w = this;
    }

    public final boolean g() {
        return getVisibility() == VISIBLE && isAttachedToWindow();
    }

    public final void n() {
        if (j.isShowing()) {
            j.update();
        }
    }

    public final void d(Object adapter, View anchor) {
        j.showAsDropDown(anchor, getWidth() - j.getWidth() - k, -j.getHeight() - k);
    }

    public final void j(boolean fullScreen) {
        Q = fullScreen;
    }
}
