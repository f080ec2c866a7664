package com.tortadex.rgbLight;

import com.tortadex.LiveEffectItem;

public class BreathLightItem extends LiveEffectItem {
    public int mode;

    public BreathLightItem(String name, int mode) {
        super(name);
        this.mode = mode;
    }
}
