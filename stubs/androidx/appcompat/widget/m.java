// Stand-in for AndroidX AppCompat ToolbarWidgetWrapper, obfuscated name (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.view.Window;

public class m {
    public final Toolbar a;
    public CharSequence h;
    public Window.Callback k;
    public boolean l;

    public m(Toolbar toolbar) {
        a = toolbar;
        h = toolbar.getTitle();
    }
}
