package unnamed;

import java.util.Objects;

/**
 * The key of an app's notification badge: its package name.
 */
public final class BadgeKey {
    public final String packageName;

    public BadgeKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BadgeKey && Objects.equals(this.packageName, ((BadgeKey) other).packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.packageName);
    }
}
