package com.iconlib.edit.studio.bean;

public class Background {
    public float size = 1.0f;

    public void setSize(float size) {
        this.size = size;
    }
}
