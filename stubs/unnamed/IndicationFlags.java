// Stand-in for Jetpack Compose Material ripple's platform switch (androidx.compose.material:material-ripple), under a plain name: the platform ripple is used.
package unnamed;

public final class IndicationFlags {
    public static final boolean enabled = false;
}
