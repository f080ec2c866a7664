// Stand-in for Glide (com.github.bumptech.glide:glide) Priority under a plain name.
package unnamed;

public enum FetchPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
