/*
 * Plain data holder for one visual effect: an on/off switch plus radius, angle and opacity. The
 * fields are public and can also be set through the setters; enabled has a setter but no getter,
 * so it is read from the field.
 */
package com.iconlib.edit.studio.bean;

public class Effect {
    public boolean enabled;
    public float radius;
    public float angle;
    public float opacity;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
