package com.welrovan.live2dndk.pet;

import android.graphics.RectF;

/**
 * A place the pet can walk to: the launcher item it stands for, its bounds on the pet surface and
 * its state (1 for an app icon, 2 for anything else).
 */
public final class PetTarget {
    public final long id;
    public final RectF bounds;
    public final int state;

    public PetTarget(long id, RectF bounds, int state) {
        this.id = id;
        this.bounds = bounds;
        this.state = state;
    }
}
