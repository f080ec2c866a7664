// Stand-in for Glide's Initializable (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface Initializable {
    void initialize();
}
