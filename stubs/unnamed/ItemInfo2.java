// Stand-in for Tink's Parameters (com.google.crypto.tink:tink-android) under a plain name.
package unnamed;

public abstract class ItemInfo2 {
    public Object variant;

    public abstract boolean hasIdRequirement();
}
