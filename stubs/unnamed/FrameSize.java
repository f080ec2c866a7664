// Stand-in for Mp4Composer-android's Size (com.github.MasayukiSuda:Mp4Composer-android) under a plain name.
package unnamed;

public class FrameSize {
    public int width;
    public int height;
}
