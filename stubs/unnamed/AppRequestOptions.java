// Stand-in for Glide (com.github.bumptech.glide:glide) generated GlideOptions under a plain name.
package unnamed;

public class AppRequestOptions extends q36 {
    public AppRequestOptions K(RequestOptionsBase options) {
        apply(options);
        return this;
    }
}
