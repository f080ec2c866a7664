/*
 * Wraps a single final Uri for a wallpaper, with no other state.
 */
package com.android.wallpaper.model;

import android.net.Uri;

public class NetworkWallpaperInfo {
    public final Uri uri;

    public NetworkWallpaperInfo(Uri uri) {
        this.uri = uri;
    }
}
