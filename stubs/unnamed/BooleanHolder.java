// Stand-in for Kotlin's Ref.BooleanRef (kotlin-stdlib), under a plain name.
package unnamed;

public final class BooleanHolder {
    public boolean value;
}
