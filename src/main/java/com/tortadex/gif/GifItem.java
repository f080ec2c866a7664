/*
 * Holds GIF source fields (an asset, frame resources with their durations, file paths) and
 * placement fields on top of the base item.
 */
package com.tortadex.gif;

import com.tortadex.LiveEffectItem;

/**
 * The animated GIF sticker live effect.
 */
public class GifItem extends LiveEffectItem {
    public boolean fromAssets;
    public String assetName;
    public int[] frameResIds;
    public int[] frameDurations;
    public String[] filePaths;
    public int gifCount = 1;
    public boolean hasPosition;
    public float verticalOffset;
    public float scale = 1.0f;
    public float[] position;

    public GifItem(String name) {
        super(name);
    }
}
