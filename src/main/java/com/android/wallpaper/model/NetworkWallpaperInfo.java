package com.android.wallpaper.model;

public class NetworkWallpaperInfo {
}
