package com.tortadex.image3dmesh;

import com.tortadex.LiveEffectItem;

/**
 * The 3D mesh picture live effect.
 */
public class Image3dMeshItem extends LiveEffectItem {
    public Image3dMeshItem(String name) {
        super(name);
    }
}
