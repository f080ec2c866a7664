/*
 * Holds a color fill: a list of hex color strings, with gradient-style values (angle, start
 * points, radius, offsets) and an opacity percentage. drawIcon reads only the first hex code and
 * the opacity.
 */
package com.iconlib.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

public class ColorInfo {
    public int type;
    /**
     * Starts empty. drawIcon then uses white for the background.
     */
    public List<String> hexCode = new ArrayList<>();
    public float angle;
    public float[] startPoints = {0.0f, 0.5f};
    public float radius = 50.0f;
    public float offsetX;
    public float offsetY;
    /**
     * A percentage from 0 to 100. drawIcon maps it to alpha as opacity × 255 / 100, so 100 gives
     * 255.
     */
    public float opacity = 100.0f;

    public int getType() {
        return this.type;
    }

    public List<String> getHexCode() {
        return this.hexCode;
    }

    public float getAngle() {
        return this.angle;
    }

    public float[] getStartPoints() {
        return this.startPoints;
    }

    public float getRadius() {
        return this.radius;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
