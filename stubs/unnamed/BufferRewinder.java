// Stand-in for Glide's DataRewinder (com.github.bumptech.glide:glide).
package unnamed;

public interface BufferRewinder {
    Object rewindBuffer();

    void cleanup();
}
