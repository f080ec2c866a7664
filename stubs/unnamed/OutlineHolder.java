// Stand-in for Compose UI's outline cache of a shape border (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class OutlineHolder {
    public Object outline;
}
