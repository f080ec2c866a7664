// Stand-in for Compose Material's elevation values per interaction (androidx.compose.material), under a plain name.
package unnamed;

public final class SpeedConfig {
    public float emptyInterfaceSpeed;
    public float itemSpeed;
    public float taskSpeed;
}
