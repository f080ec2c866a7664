/*
 * Holds the transform that drawIcon applies to the background shape. The offset is in pixels, the
 * rotation is in degrees about the icon's center, and a size of 1.0 draws the shape unscaled.
 */
package com.iconlib.edit.studio.bean;

public class Background {
    public float size = 1.0f;
    public float rotation;
    /**
     * Final, so getOffset always returns the same object, which the setDx and setDy setters change
     * in place.
     */
    public final Offset offset = new Offset();

    public static class Offset {
        public float dx;
        public float dy;

        public void setDx(float dx) {
            this.dx = dx;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return this.offset;
    }
}
