/*
 * Subclass whose type alone makes LiveWallpaperServices engines render through a GLSurfaceView.
 */
package com.model.x.launcher;

public class GlLiveWallpaperServices extends LiveWallpaperServices {
}
