// Stand-in for Glide (com.github.bumptech.glide:glide) LruArrayPool under a plain name.
package unnamed;

public class BytePool implements s14 {
}
