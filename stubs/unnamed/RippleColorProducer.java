// Stand-in for Compose Material3 ripple's ColorProducer over its RippleNodeFactory (androidx.compose.material3), under a plain name.
package unnamed;

public final class RippleColorProducer {
    public RippleNodeFactory style;
}
