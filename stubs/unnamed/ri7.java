// Stand-in for AndroidX Media3 (androidx.media3:media3-ui), TimeBar under its obfuscated name.
package unnamed;

public interface ri7 {
    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);
}
