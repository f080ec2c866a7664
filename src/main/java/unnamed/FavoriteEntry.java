/*
 * One favourite app record; equality and hashing look only at the package name, so two components
 * of one package count as equal.
 */
package unnamed;

public final class FavoriteEntry {
    public int id;
    public String componentName;
    public String packageName;
    public int count;
    public long lastAccess;

    @Override
    public boolean equals(Object o) {
        return o instanceof FavoriteEntry && java.util.Objects.equals(this.packageName, ((FavoriteEntry) o).packageName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.packageName);
    }
}
