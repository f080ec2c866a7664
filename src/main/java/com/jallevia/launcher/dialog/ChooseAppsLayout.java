/*
 * Dialog layout for choosing apps that must be inflated inside a Launcher, since the constructor
 * casts its context to Launcher and keeps that launcher's drag layer. Child views are looked up
 * once in onFinishInflate, which also wires the layout-wide and switch-row click handlers.
 * setTitle and setShowDefault rely on those lookups, so they only work after inflation has
 * finished.
 */
package com.jallevia.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.material.widget.Switch;
import com.model.x.launcher.R;
import com.jallevia.launcher.DragLayer;
import com.jallevia.launcher.Launcher;

import unnamed.ClickActionListener2;
import unnamed.ClickHandler3;

public class ChooseAppsLayout extends ConstraintLayout {
    public final Launcher launcher;
    public TextView titleView;
    public View topArrow;
    public View bottomArrow;
    public final DragLayer dragLayer;
    public RelativeLayout positionLayout;
    public ListView listView;
    public View switchContainer;
    public Switch chooseSwitch;

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.title);
        topArrow = findViewById(R.id.choose_app_top_arrow);
        bottomArrow = findViewById(R.id.choose_app_bottom_arrow);
        positionLayout = (RelativeLayout) findViewById(R.id.choose_position);
        listView = (ListView) findViewById(R.id.list);
        switchContainer = findViewById(R.id.choose_switch_container);
        chooseSwitch = (Switch) findViewById(R.id.choose_switch);
        setOnClickListener(new ClickActionListener2(0,this));
        switchContainer.setOnClickListener(new ClickHandler3(3,this));
    }

    public ChooseAppsLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Throws ClassCastException when the layout is inflated with any context that is not a
        // Launcher instance, such as a wrapped context.
        launcher = (Launcher) context;
        dragLayer = launcher.dragLayer;
    }

    /**
     * Only hides the switch row; passing true leaves its visibility as it is and never shows a row
     * hidden earlier.
     */
    public void setShowDefault(boolean showDefault) {
        if (!showDefault) {
            switchContainer.setVisibility(View.GONE);
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }


    public ChooseAppsLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChooseAppsLayout(Context context) {
        this(context, (AttributeSet) null);
    }
}
