package com.tortadex.parallax4D;

import com.tortadex.parallax.ParallaxItem;

/**
 * The four-layer parallax live effect.
 */
public class Parallax4DItem extends ParallaxItem {
    public Parallax4DItem(String name) {
        super(name);
    }
}
