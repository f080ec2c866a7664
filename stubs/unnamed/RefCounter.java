// Stand-in for Glide's StateVerifier (com.github.bumptech.glide:glide) under a plain name: verify throws once released.
package unnamed;

public class RefCounter {
    public volatile boolean released;

    public void verify() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
