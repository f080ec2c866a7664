// Stand-in for Jetpack Compose foundation's row measure policy factory (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class PolicyFactory {
    public static s86 create(Object alignment, Object arrangement, Object composer, int changed) {
        return new s86();
    }
}
