/*
 * A LiveEffectItem that only passes its name to the base constructor.
 */
package com.tortadex.particle;

import com.tortadex.LiveEffectItem;

/**
 * The particle live effect.
 */
public class ParticleItem extends LiveEffectItem {
    public ParticleItem(String name) {
        super(name);
    }
}
