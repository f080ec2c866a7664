package com.tortadex.rgbLight.GL;

import com.tortadex.LiveEffectItem;

/**
 * The RGB edge light live effect.
 */
public class RGBLightGLItem extends LiveEffectItem {
    public RGBLightGLItem(String name) {
        super(name);
    }
}
