/*
 * Compound widget that inflates a seekbar layout into itself and carries a key and a default
 * progress taken from its XML attributes. Callers reach the inner views through getBinding and put
 * their change listener on the inner SeekBar.
 */
package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.ClickHandler2;
import unnamed.SeekbarContainerBinding;

public class SeekbarContainerView extends LinearLayout {
    public final SeekbarContainerBinding binding;
    public String key;
    public int defaultProgress = -1;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = SeekbarContainerBinding.inflate(LayoutInflater.from(context), this, true);
        // attrs is null when the view is built in code, which leaves key null and defaultProgress
        // at -1. Both attributes are read without a namespace, and a missing defaultProgress also
        // gives -1.
        if (attrs != null) {
            this.key = attrs.getAttributeValue(null, "key");
            this.defaultProgress = attrs.getAttributeIntValue(null, "defaultProgress", -1);
        }
        // A long press is passed to ClickHandler2 with code 13 and is always consumed.
        setOnLongClickListener(v -> {
            new ClickHandler2(13, this).onClick(v);
            return true;
        });
    }

    public SeekbarContainerBinding getBinding() {
        return this.binding;
    }

    public void setOnSeekbarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.binding.seekBar.setOnSeekBarChangeListener(listener);
    }
}
