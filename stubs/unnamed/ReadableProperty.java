// Stand-in for Kotlin's KProperty1 (kotlin-stdlib) as a property reference implements it, under a plain name.
package unnamed;

public interface ReadableProperty {
    Object get(Object receiver);

    Object invoke(Object receiver);
}
