/*
 * Immutable item pairing a ShortcutModelA with a key provider, an icon provider and a user id,
 * exposing all but the key through the overridden getters. userId is a boxed Integer, so getUserId
 * returns null when the item is built with null.
 */
package unnamed;

public final class ShortcutItemSecondary extends ItemInfoBase {
    public final IconProvider iconProvider;
    public final ItemKeyProvider itemKey;
    public final ShortcutModelA shortcutModel;
    public final Integer userId;

    public ShortcutItemSecondary(ShortcutModelA dataModel, ItemKeyProvider info, IconProvider iconProvider, Integer userId) {
        this.shortcutModel = dataModel;
        this.itemKey = info;
        this.iconProvider = iconProvider;
        this.userId = userId;
    }

    @Override
    public final Integer getUserId() {
        return this.userId;
    }

    @Override
    public final ItemInfo2 getShortcutModel() {
        return this.shortcutModel;
    }

    @Override
    public final IconProvider getIconProvider() {
        return this.iconProvider;
    }
}
