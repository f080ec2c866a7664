/*
 * Creation extras built by copying another extras map, or from EmptyExtras.INSTANCE.
 */
package unnamed;

public final class CopyableParams extends CreationExtras {

    public CopyableParams(CreationExtras other) {
        other.getClass();
        map.putAll(other.map);
    }

    public CopyableParams(int ignored) {
        this(EmptyExtras.INSTANCE);
    }
}
