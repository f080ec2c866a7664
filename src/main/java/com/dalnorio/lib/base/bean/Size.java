/*
 * Mutable rectangle with float x, y, width and height, exposed through getters only; all values
 * default to zero.
 */
package com.dalnorio.lib.base.bean;

public class Size {
    public float x;
    public float y;
    public float width;
    public float height;

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }
}
