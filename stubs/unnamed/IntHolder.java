// Stand-in for Kotlin's Ref.IntRef (kotlin-stdlib), under a plain name.
package unnamed;

public final class IntHolder {
    public int value;
}
