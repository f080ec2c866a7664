package com.android.wallpaper.util;

public class IconColorOptionBean {
}
