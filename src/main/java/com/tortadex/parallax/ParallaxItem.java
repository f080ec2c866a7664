package com.tortadex.parallax;

import com.tortadex.LiveEffectItem;

/**
 * The parallax picture live effect.
 */
public class ParallaxItem extends LiveEffectItem {
    public ParallaxItem(String name) {
        super(name);
    }
}
