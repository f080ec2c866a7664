// Stand-in for Compose animation's ArcMode (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

public enum TransformModes {
    DEFAULT
}
