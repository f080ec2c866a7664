/*
 * Holder whose constructors reuse the same untyped fields for unrelated roles. These are a frame
 * callback on the thread's Choreographer, a content URI with its clip description and link URI, a
 * context with two clocks and an enabled flag, or a fixed-size object pool. release returns
 * objects to that pool.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.view.Choreographer;

public final class ChoreographerHolder {
    public Object target;
    public Object delegate;
    public Object choreographer;
    public Object callback;
    public Object[] pool;
    public int poolSize;
    public boolean enabled;

    public ChoreographerHolder(Object dispatcher) {
        this.delegate = dispatcher;
        // Choreographer.getInstance needs the calling thread to have a Looper, so this constructor
        // must run on such a thread.
        this.choreographer = Choreographer.getInstance();
        this.callback = new SpringFrameCallback(this);
    }

    public ChoreographerHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.target = contentUri;
        this.delegate = description;
        this.callback = linkUri;
    }

    public ChoreographerHolder(Context context, Object wallClock, Object monotonicClock, boolean enabled) {
        this.target = context;
        this.delegate = wallClock;
        this.callback = monotonicClock;
        this.enabled = enabled;
    }

    public ChoreographerHolder(int maxPoolSize, Object factory) {
        this.pool = new Object[maxPoolSize];
        this.delegate = factory;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final synchronized boolean release(Object instance) {
        // The identity scan rejects a second release of an instance already pooled by throwing,
        // instead of storing it twice.
        for (int i = 0; i < this.poolSize; i++) {
            if (this.pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // A full pool drops the instance and returns false; with maxPoolSize 0 every release
        // returns false.
        if (this.poolSize >= this.pool.length) {
            return false;
        }
        this.pool[this.poolSize++] = instance;
        return true;
    }
}
