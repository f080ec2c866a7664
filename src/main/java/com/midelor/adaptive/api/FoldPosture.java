package com.midelor.adaptive.api;

/**
 * How a foldable screen is held: opened flat, or half opened around its hinge.
 */
public enum FoldPosture {
    FLAT,
    HALF_OPENED
}
