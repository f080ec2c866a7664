package com.tortadex.wave;

import com.tortadex.LiveEffectItem;

/**
 * The water wave live effect.
 */
public class WaveItem extends LiveEffectItem {
    public WaveItem(String name) {
        super(name);
    }
}
