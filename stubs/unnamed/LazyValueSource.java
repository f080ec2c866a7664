// Stand-in for Compose runtime's ValueHolder (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public interface LazyValueSource {
    Object getValue(EvaluationScope scope);
}
