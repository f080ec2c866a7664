// Stand-in for Compose foundation's MutatePriority (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public enum InserterKt {
    Default
}
