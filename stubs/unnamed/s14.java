// Stand-in for Glide (com.github.bumptech.glide:glide), ArrayPool under its obfuscated name.
package unnamed;

public interface s14 {
}
