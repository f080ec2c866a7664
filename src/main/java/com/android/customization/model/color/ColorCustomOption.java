/*
 * A colour option carrying a tag, lists of foreground and background colour entries, and optional
 * child options. Each `ColorCustomInfo` pairs a type string with int colours and, when the
 * three-argument constructor is used, a float array (null otherwise). The lists start empty; the
 * getters return the same lists, so edits through them change the option. The children stay null
 * until `setColorOptionsChilds` is called.
 */
package com.android.customization.model.color;

import java.util.ArrayList;
import java.util.List;

public class ColorCustomOption extends ColorOption {
    public String tag;
    public List<ColorCustomInfo> foregroundColors = new ArrayList<>();
    public List<ColorCustomInfo> backgroundColors = new ArrayList<>();
    public List<ColorCustomOption> colorOptionsChilds;

    public static class ColorCustomInfo {
        public String type;
        public int[] colors;
        public float[] floatArray;

        public ColorCustomInfo(String type, int[] colors) {
            this.type = type;
            this.colors = colors;
        }

        public ColorCustomInfo(String type, int[] colors, float[] floatArray) {
            this(type, colors);
            this.floatArray = floatArray;
        }

        public String getType() {
            return this.type;
        }
    }

    public String getTag() {
        return this.tag;
    }

    public List<ColorCustomInfo> getForegroundColors() {
        return this.foregroundColors;
    }

    public List<ColorCustomInfo> getBackgroundColors() {
        return this.backgroundColors;
    }

    public List<ColorCustomOption> getColorOptionsChilds() {
        return this.colorOptionsChilds;
    }

    public void setColorOptionsChilds(List<ColorCustomOption> childs) {
        this.colorOptionsChilds = childs;
    }
}
