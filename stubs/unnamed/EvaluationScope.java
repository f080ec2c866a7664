// Stand-in for Compose runtime's CompositionLocalMap (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public interface EvaluationScope {
}
