// Stand-in for Compose Material3's RippleConfiguration (androidx.compose.material3), under a plain name.
package unnamed;

public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
