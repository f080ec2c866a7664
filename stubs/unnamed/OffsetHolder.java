// Stand-in for Kotlin's Ref.LongRef (kotlin-stdlib) as Compose's popup uses it, under a plain name.
package unnamed;

public final class OffsetHolder {
    public long value;
}
