/*
 * Describes one decoration layer on an icon: which drawable to draw, its fill tint, opacity,
 * rotation, offset, scale, and further target, display-mode and shuffle values. The constructor
 * can replace any argument with a default, chosen by a bitmask.
 */
package com.iconlib.edit.studio.bean;

public class Decoration {
    public static class Offset {
        public float dx;
        public float dy;

        public float getDx() {
            return this.dx;
        }

        public void setDx(float dx) {
            this.dx = dx;
        }

        public float getDy() {
            return this.dy;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }

    public boolean fillColor;
    public float opacity;
    public ColorInfo fill;
    public float rotation;
    /**
     * drawIcon multiplies these by the icon size, so they are fractions of the icon rather than
     * pixels.
     */
    public Offset offset;
    public float scale;
    public int target;
    public int displaymode;
    public boolean shuffle;
    public String image;

    /**
     * Each set bit in `defaults` replaces one argument with its default: 1 fillColor false, 2
     * opacity 100, 4 a new ColorInfo holding "#FFFFFF", 8 rotation 0, 16 a new Offset, 32 scale 1,
     * 64 target 257, 128 displaymode 0, 256 shuffle false, 512 image "decoration01". For example,
     * 1023 sets all ten bits, so `new Decoration(false, 0, null, 0, null, 0, 0, 0, false, null,
     * 1023, null)` yields a white, fully opaque, unscaled "decoration01". The final `marker`
     * argument is never read.
     */
    public Decoration(boolean fillColor, float opacity, ColorInfo fill, float rotation, Offset offset, float scale, int target, int displaymode, boolean shuffle, String image, int defaults, Object marker) {
        this.fillColor = (defaults & 1) == 0 && fillColor;
        this.opacity = (defaults & 2) == 0 ? opacity : 100.0f;
        if ((defaults & 4) == 0) {
            this.fill = fill;
        } else {
            this.fill = new ColorInfo();
            this.fill.hexCode.add("#FFFFFF");
        }
        this.rotation = (defaults & 8) == 0 ? rotation : 0.0f;
        this.offset = (defaults & 16) == 0 ? offset : new Offset();
        this.scale = (defaults & 32) == 0 ? scale : 1.0f;
        this.target = (defaults & 64) == 0 ? target : 257;
        this.displaymode = (defaults & 128) == 0 ? displaymode : 0;
        this.shuffle = (defaults & 256) == 0 && shuffle;
        this.image = (defaults & 512) == 0 ? image : "decoration01";
    }

    public boolean getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(boolean fillColor) {
        this.fillColor = fillColor;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public ColorInfo getFill() {
        return this.fill;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public Offset getOffset() {
        return this.offset;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getTarget() {
        return this.target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getDisplaymode() {
        return this.displaymode;
    }

    public void setDisplaymode(int displaymode) {
        this.displaymode = displaymode;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
