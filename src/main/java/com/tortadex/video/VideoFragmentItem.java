package com.tortadex.video;

import com.tortadex.LiveEffectItem;

/**
 * The video clip live effect.
 */
public class VideoFragmentItem extends LiveEffectItem {
    public VideoFragmentItem(String name) {
        super(name);
    }
}
