package com.tortadex.clock;

import com.tortadex.LiveEffectItem;

/**
 * The day clock live effect.
 */
public class DayClockItem extends LiveEffectItem {
    public DayClockItem(String name) {
        super(name);
    }
}
