// Stand-in for Glide's GlideUrl (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public class RemoteUrl {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
