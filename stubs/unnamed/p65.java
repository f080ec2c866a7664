// Stand-in for AndroidX Core (androidx.core:core), OneShotPreDrawListener under its obfuscated name.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class p65 {
    public static void a(View view, Runnable runnable) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Unlike androidx, nothing removes this listener if the view detaches before it draws.
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                runnable.run();
                return true;
            }
        });
    }
}
