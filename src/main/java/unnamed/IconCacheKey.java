/*
 * Hash key pairing a component with a user. The hash is computed once at construction, and
 * equality compares both fields, treating a null user safely.
 */
package unnamed;

import android.content.ComponentName;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.Arrays;

/**
 * Key of a cached icon or widget: a component and the user profile that owns it.
 */
public class IconCacheKey {
    public final ComponentName componentName;
    public final UserHandleCompat user;
    public final int hashCode;

    public IconCacheKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
        // Both fields are final, so the cached hash stays valid; Arrays.hashCode also accepts null
        // elements.
        this.hashCode = Arrays.hashCode(new Object[]{componentName, user});
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IconCacheKey)) {
            return false;
        }
        IconCacheKey other = (IconCacheKey) o;
        // componentName must not be null, since its equals is called directly.
        return this.componentName.equals(other.componentName) && (this.user == null ? other.user == null : this.user.equals(other.user));
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }

    @Override
    public String toString() {
        return this.componentName.flattenToString() + "#" + this.user;
    }
}
