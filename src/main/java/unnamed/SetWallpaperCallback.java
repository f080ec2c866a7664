/*
 * Reports a wallpaper change as success, or as failure with its Throwable.
 */
package unnamed;

public interface SetWallpaperCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
