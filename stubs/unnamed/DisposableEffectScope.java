// Stand-in for Compose runtime's DisposableEffectScope (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class DisposableEffectScope {
}
