// Stand-in for Compose Material3 RippleNodeFactory (androidx.compose.material3), under its plain name.
package unnamed;

public final class RippleNodeFactory {
    public long color;
}
