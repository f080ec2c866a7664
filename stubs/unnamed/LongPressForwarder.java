// Stand-in for AppCompat (androidx.appcompat:appcompat), ForwardingListener under a plain name.
package unnamed;

import android.view.View;

public abstract class LongPressForwarder {
    public final View view;
    public boolean forwarding;

    public LongPressForwarder(View view) {
        this.view = view;
    }

    public abstract boolean startForwarding();

    public abstract void cancelPending();
}
