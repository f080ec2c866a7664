package com.tortadex;

/**
 * The live effect that shows a background picture.
 */
public class BackgroundItem extends LiveEffectItem {
    public BackgroundItem(String name) {
        super(name);
    }
}
