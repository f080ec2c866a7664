/*
 * Callback contract with a single method that marks a wallpaper change as pending.
 */
package unnamed;

public interface StateFlagListener {
    void setWallpaperPending();
}
