// Stand-in for AndroidX core's Pools.Pool (androidx.core:core) under a plain name.
package unnamed;

public interface ListPool {
    Object acquire();

    boolean release(Object instance);
}
