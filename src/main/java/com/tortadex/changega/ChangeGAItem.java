package com.tortadex.changega;

import com.tortadex.LiveEffectItem;

/**
 * The colour-changing gradient live effect, drawn as a breathing light.
 */
public class ChangeGAItem extends LiveEffectItem {
    public ChangeGAItem(String name) {
        super(name);
    }
}
