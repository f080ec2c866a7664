package com.jallevia.launcher;

import android.animation.Animator;

/**
 * An animation prepared now and started later, when a posted task runs it.
 */
public final class DeferredAnimation {
    public final Animator animator;

    public DeferredAnimation(Animator animator) {
        this.animator = animator;
    }
}
