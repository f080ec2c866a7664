/*
 * A ChangeGAItem that also keeps an integer mode given at construction.
 */
package com.tortadex.rgbLight;

import com.tortadex.changega.ChangeGAItem;

public class BreathLightItem extends ChangeGAItem {
    public int mode;

    public BreathLightItem(String name, int mode) {
        super(name);
        this.mode = mode;
    }
}
