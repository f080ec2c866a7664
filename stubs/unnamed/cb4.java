// Stand-in for AndroidX Lifecycle LiveData (androidx.lifecycle:lifecycle-livedata-core) under its obfuscated name.
package unnamed;

import android.os.Looper;

public class cb4 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object e;
    public volatile Object f = k;
    public int g;
    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k;
        }
        h(value);
    };

    public cb4() {
        this.e = k;
        this.g = -1;
    }

    public cb4(Object value) {
        this.e = value;
        this.g = 0;
    }

    public static void a(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + method + " on a background thread");
        }
    }

    /**
     * Empty in this stub, so setting a value notifies nothing, unlike LiveData's dispatch to
     * active observers.
     */
    public void c(Object observer) {
    }

    public void h(Object value) {
        a("setValue");
        this.g++;
        this.e = value;
        c(null);
    }
}
