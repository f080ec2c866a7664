// Stand-in for Kotlin's Function1 predicate (kotlin-stdlib), under a plain name.
package unnamed;

public interface ElementPredicate {
    Object invoke(Object element);
}
