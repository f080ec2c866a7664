/*
 * An image view that turns each tap into a toggle() call on the attached SwitchBase and reports
 * long clicks as handled. setTemplate rebinds the view: it detaches the current SwitchBase before
 * attaching the new one.
 */
package com.jallevia.switchwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.SwitchBase;

public class SwitchViewImageView extends ImageView implements
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Stays null until setTemplate is called. While it is null, taps do nothing.
     */
    public SwitchBase template;
    
    public SwitchViewImageView(Context context) {
        super(context);
        this.setOnClickListener(this);
    }
    
    public SwitchViewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.setOnClickListener(this);
        
    }

    
    public SwitchViewImageView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        
        this.setOnClickListener(this);
        
    }

    @Override
    public final void onClick(View v) {
        if(template!=null)
            template.toggle();
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returning true marks the long press as consumed wherever this view is the long-click
        // listener.
        return true;
    }

    /**
     * replacement must not be null, because attachView is called on it without a check.
     */
    public void setTemplate(SwitchBase replacement) {
        if(this.template!=null){
            // The old template is detached first, so the field holds only one bound template at a
            // time.
            this.template.detachView();
            this.template = null;
        }
        this.template = replacement;
        replacement.attachView(this);
        
    }

    
}
