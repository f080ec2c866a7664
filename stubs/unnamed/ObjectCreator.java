// Stand-in for Glide's FactoryPools.Factory (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface ObjectCreator {
    Object create();
}
