/*
 * Holds settings that apply to a whole configuration: one flag for shuffling decorations, readable
 * as a public field or through its getter and setter.
 */
package com.iconlib.edit.studio.bean;

public class Global {
    public boolean shuffle_decoration;

    public boolean getShuffle_decoration() {
        return this.shuffle_decoration;
    }

    public void setShuffle_decoration(boolean shuffle) {
        this.shuffle_decoration = shuffle;
    }
}
