// Stand-in for Guava's CollectionFuture.Present (com.google.guava:guava), under a plain name.
package unnamed;

public final class PresentValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}
