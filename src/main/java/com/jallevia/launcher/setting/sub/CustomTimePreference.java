/*
 * A preference whose row is the pref_display_mode_turn_on layout with a time text field. A caller
 * can set timeText before the row is created, and onCreateView copies it into the time view. After
 * creation, the text changes only through timeView.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.x.launcher.R;

public class CustomTimePreference extends Preference {
    public final Context context;
    public String timeText;
    public TextView timeView;

    public CustomTimePreference(Context paramContext) {
        this(paramContext, (AttributeSet) null);
    }

    public CustomTimePreference(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public CustomTimePreference(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.context = paramContext;
    }

    @Override
    public final View onCreateView(ViewGroup paramViewGroup) {
        // The superclass result is discarded, and the layout is inflated without a parent, so its
        // root's layout parameters are not applied.
        super.onCreateView(paramViewGroup);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.pref_display_mode_turn_on, null);
        timeView = (TextView) itemView.findViewById(R.id.time);
        if (timeText != null) {
            timeView.setText(timeText);
        }
        return itemView;
    }
}
