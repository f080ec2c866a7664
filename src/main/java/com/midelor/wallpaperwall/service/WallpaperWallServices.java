package com.midelor.wallpaperwall.service;

public class WallpaperWallServices extends android.service.wallpaper.WallpaperService {
}
