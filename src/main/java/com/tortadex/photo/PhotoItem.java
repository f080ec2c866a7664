package com.tortadex.photo;

import com.tortadex.LiveEffectItem;

/**
 * The photo live effect.
 */
public class PhotoItem extends LiveEffectItem {
    public PhotoItem(String name) {
        super(name);
    }
}
