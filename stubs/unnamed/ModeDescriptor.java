// Stand-in for a Compose foundation layout configuration object built with Kotlin default arguments, under a plain name.
package unnamed;

public final class ModeDescriptor {
    public ModeDescriptor(Object first, Object second, int defaults) {
    }
}
