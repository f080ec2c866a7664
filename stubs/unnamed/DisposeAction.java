// Stand-in for the DisposableEffectResult that Compose UI's configuration and insets effects return (androidx.compose.ui:ui, foundation-layout), under a plain name.
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

public final class DisposeAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        if (this.kind == 0) {
            ((Context) this.first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) this.second);
            return;
        }
        InsetsHolder holder = (InsetsHolder) this.first;
        View view = (View) this.second;
        holder.useCount--;
        if (holder.useCount == 0) {
            InsetsCompat.setOnApplyWindowInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(holder.insetsListener);
            ViewCompat.setWindowInsetsAnimationCallback(view, null);
        }
    }
}
