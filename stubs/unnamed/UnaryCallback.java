// Stand-in for Kotlin's Function1 as a Compose callback (kotlin-stdlib), under a plain name.
package unnamed;

public interface UnaryCallback {
    Object invoke(Object value);
}
