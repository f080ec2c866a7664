/*
 * Mutable cache record for a slice with its context, listener, items and times; isExpired is true
 * only when expiryTime is neither 0 nor -1 and has passed.
 */
package unnamed;

import android.content.Context;

import androidx.slice.Slice;

import java.util.ArrayList;

public final class SliceCacheEntry {
    public Slice slice;
    public Context context;
    public long expiryTime;
    public long cacheTime;
    public r94 listener;
    public ArrayList items;

    public final boolean isExpired() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = this.expiryTime;
        return (j == 0 || j == -1 || jCurrentTimeMillis <= j) ? false : true;
    }
}
