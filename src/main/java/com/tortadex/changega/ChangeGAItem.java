package com.tortadex.changega;

import com.tortadex.LiveEffectItem;

/**
 * The colour-changing gradient live effect.
 */
public class ChangeGAItem extends LiveEffectItem {
    public ChangeGAItem(String name) {
        super(name);
    }
}
