// Stand-in for Glide's Engine resource-removed listener (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public class ResourceHost {
    public final ResourceRecycler recycler = new ResourceRecycler();
}
