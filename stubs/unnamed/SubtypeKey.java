// Stand-in for Kotlin's AbstractCoroutineContextKey (kotlin-stdlib), under a plain name.
package unnamed;

public final class SubtypeKey implements ContextKey {
    public final ContextKey baseKey;
    public final UnaryFunction cast;

    public SubtypeKey(ContextKey baseKey, UnaryFunction cast) {
        this.baseKey = baseKey instanceof SubtypeKey ? ((SubtypeKey) baseKey).baseKey : baseKey;
        this.cast = cast;
    }
}
