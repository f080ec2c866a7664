// Stand-in for Glide's FactoryPools.Poolable (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface ResourceHolder {
    RefCounter getStateTracker();
}
