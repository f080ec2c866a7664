/*
 * Describes one icon design: a title, background, color info, shape, foreground, corner radius and
 * a decoration name, plus a decorations list and a Global settings object that start empty and at
 * their defaults. The constructor replaces a null background or color with a freshly built default
 * object, so neither field is null right after construction.
 */
package com.iconlib.edit.studio.bean;

import java.util.ArrayList;

public class IconConfig {
    public String title;
    public Background background;
    public ColorInfo color;
    public String shape;
    public String foreground;
    public int cornerRadius;
    public String decoration;
    public ArrayList<Decoration> decorations = new ArrayList<>();
    public Global global = new Global();

    public IconConfig(String title, Background background, ColorInfo color, String shape, String foreground, int cornerRadius, String decoration) {
        this.title = title;
        this.background = background != null ? background : new Background();
        this.color = color != null ? color : new ColorInfo();
        this.shape = shape;
        this.foreground = foreground;
        this.cornerRadius = cornerRadius;
        this.decoration = decoration;
    }

    public String getTitle() {
        return this.title;
    }

    public ColorInfo getColor() {
        return this.color;
    }
}
