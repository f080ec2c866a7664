// Stand-in for Kotlin's kotlin.Function marker interface (kotlin-stdlib), under a plain name.
package unnamed;

public interface BaseFunction {
}
