/*
 * Cache key whose identity is a descriptive string built from flag and the wallpaper manager's
 * current wallpaper id; equals, hashCode, toString and the digest all derive from that one string.
 */
package unnamed;

import android.app.WallpaperManager;

import java.security.MessageDigest;

public final class WallpaperKey implements CacheKey {
    public WallpaperManager wallpaperManager;
    public int flag;

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(describeWallpaper().getBytes(CacheKey.CHARSET));
    }

    public final String describeWallpaper() {
        int flag = this.flag;
        // The id is queried on each call, so a key's hash and digest change once the wallpaper for
        // its flag changes, and wallpaperManager must be set before any of these methods run.
        return "CurrentWallpaperVNKey{flag=" + flag +
                ",id=" + wallpaperManager.getWallpaperId(flag) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WallpaperKey) {
            return describeWallpaper().equals(((WallpaperKey) obj).describeWallpaper());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return describeWallpaper().hashCode();
    }

    @Override
    public final String toString() {
        return describeWallpaper();
    }
}
