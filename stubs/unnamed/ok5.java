// Stand-in for Media3 UI's PlayerControlViewLayoutManager (androidx.media3:media3-ui) under its obfuscated name.
package unnamed;

public final class ok5 {
    public int state;
    public boolean B;
    public Runnable s;

    public void i(int state) {
        this.state = state;
    }
}
