/*
 * Builds one shared CategoryOwner when the class loads; its value is built only when FeatureCheck
 * reports availability, otherwise null.
 */
package unnamed;

public final class ConfigHolder {
    public static final CategoryOwner config;

    static {
        CategoryOwner owner = new CategoryOwner(21, false);
        owner.value = FeatureCheck.isAvailable() ? owner.build() : null;
        config = owner;
    }
}
