// Stand-in for Glide (com.github.bumptech.glide:glide), manager.RequestManagerTreeNode under its obfuscated name.
package unnamed;

public interface p36 {
}
