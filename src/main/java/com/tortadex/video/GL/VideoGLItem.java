package com.tortadex.video.GL;

import com.tortadex.LiveEffectItem;

/**
 * The video live effect drawn with GL.
 */
public class VideoGLItem extends LiveEffectItem {
    public VideoGLItem(String name) {
        super(name);
    }
}
