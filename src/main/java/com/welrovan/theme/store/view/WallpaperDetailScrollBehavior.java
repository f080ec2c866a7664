package com.welrovan.theme.store.view;

public class WallpaperDetailScrollBehavior {
}
