package com.tortadex.video.GL;

import com.tortadex.LiveEffectItem;

/**
 * The video live effect drawn with GL.
 */
public class VideoGLItem extends LiveEffectItem {
    public String[] paths;
    public float speed = 1.0f;
    public float scale = 1.0f;
    public float offsetX;
    public float offsetY;

    public VideoGLItem(String name) {
        super(name);
    }
}
