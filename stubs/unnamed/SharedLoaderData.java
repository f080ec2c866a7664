// Stand-in for the shared state of a Glide model-loader factory (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class SharedLoaderData {
}
