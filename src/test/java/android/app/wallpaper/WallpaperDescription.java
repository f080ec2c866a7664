// Stand-in for the Android 16 framework class that Robolectric 4.18.1's ShadowWallpaperManager names in a
// method signature; the SDK 35 jar lacks it, and without it WallpaperManager cannot load under Robolectric.
package android.app.wallpaper;

public final class WallpaperDescription {
}
