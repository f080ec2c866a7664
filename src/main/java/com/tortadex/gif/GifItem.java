package com.tortadex.gif;

import com.tortadex.LiveEffectItem;

/**
 * The animated GIF sticker live effect.
 */
public class GifItem extends LiveEffectItem {
    public GifItem(String name) {
        super(name);
    }
}
