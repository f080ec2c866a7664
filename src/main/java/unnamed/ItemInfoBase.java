package unnamed;

/**
 * Base of a Tink AEAD key: its parameters, the output prefix it writes and its id requirement.
 */
public abstract class ItemInfoBase {
    public abstract Integer getUserId();

    public abstract ItemInfo2 getShortcutModel();

    public abstract IconProvider getIconProvider();
}
