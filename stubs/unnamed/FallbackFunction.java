// Stand-in for Guava's Function (com.google.guava:guava) as a catching future's fallback, under a plain name.
package unnamed;

public interface FallbackFunction {
    Object apply(Object input);
}
