// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Applies no Material thumb or track tints.
 */
public class SwitchMaterial extends SwitchCompat {
    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
