package com.tortadex.picmotion;

import com.tortadex.LiveEffectItem;

/**
 * The moving picture live effect.
 */
public class PicMotionItem extends LiveEffectItem {
    public PicMotionItem(String name) {
        super(name);
    }
}
