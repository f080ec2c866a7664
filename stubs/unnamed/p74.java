// Stand-in for Glide (com.github.bumptech.glide:glide), manager.Lifecycle under its obfuscated name.
package unnamed;

public interface p74 {
}
