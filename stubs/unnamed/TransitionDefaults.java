// Stand-in for Compose Material's default elevation animation spec (androidx.compose.material), under a plain name.
package unnamed;

public final class TransitionDefaults {
    public static final TransitionSpec defaultSpec = new TransitionSpec(120, Easings.STANDARD, 2);
}
