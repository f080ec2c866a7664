// Stand-in for an R8-outlined hash step of Kotlin data classes, under a plain name.
package unnamed;

public final class HashCodes {
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
