package com.android.customization.model.color;

import com.android.wallpaper.util.WallpaperColorWrap;

import kotlinx.coroutines.CoroutineScope;

/**
 * The wallpaper colours a colour option was last applied for; updates run in scope.
 */
public final class WallpaperColorsState {
    public final CoroutineScope scope;
    public WallpaperColorWrap wallpaperColors;
    public WallpaperColorWrap lockColors;

    public WallpaperColorsState(CoroutineScope scope) {
        this.scope = scope;
    }
}
