package com.android.wallpaper.util;

public final class WallpaperColorWrap {
}
