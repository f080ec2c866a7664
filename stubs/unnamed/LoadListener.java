// Stand-in for Glide (com.github.bumptech.glide:glide) RequestListener under a plain name.
package unnamed;

public interface LoadListener {
    boolean onLoadFailed(Exception e, Object model, LoadTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, LoadTarget target, boolean isFirstResource);
}
