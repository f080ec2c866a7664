/*
 * A disabled, non-selectable row used as a spacer or edge between card groups in a preference
 * list. The constructor reads from ThemeAttributes.switchAttrs whether to show the top and bottom
 * pieces, and a height. getView applies them each time the row is built, sizing and colouring the
 * frame by the night-mode state captured at construction.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import unnamed.ThemeAttributes;
import unnamed.ThemePrefs;

public class CardPreferenceBorder extends Preference {
    public final boolean showBottom;
    public final boolean showTop;
    public boolean darkTheme = false;
    public FrameLayout borderFrame;
    public final int borderHeight;

    public CardPreferenceBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.switchAttrs);
        this.showTop = a.getBoolean(2, false);
        this.showBottom = a.getBoolean(1, false);

        // Index 0 is read with getInt, so an explicit value is taken as raw pixels; the default is
        // 12 dp, for example 24 px at density 2.0.
        this.borderHeight = a.getInt(0, (int) (12 * Resources.getSystem().getDisplayMetrics().density));

        a.recycle();
        setLayoutResource(R.layout.pref_card_border);
        this.darkTheme = ThemePrefs.isNightModeEnabled(getContext());
        setEnabled(false);
        setSelectable(false);
    }

    @Override
    public final View getView(View convertView, ViewGroup parent) {
        View r = super.getView(convertView, parent);
        View top = r.findViewById(R.id.top);
        // A zero height leaves the frame's size and colour as the layout defines them; the cast
        // expects the row to sit in an AbsListView.
        if (borderHeight != 0) {
            borderFrame = (FrameLayout) r.findViewById(R.id.pref_card_border);
            AbsListView.LayoutParams borderLayoutParams = (AbsListView.LayoutParams) borderFrame.getLayoutParams();
            borderLayoutParams.height = borderHeight;

            if (darkTheme) {
                borderFrame.setBackgroundColor(0xFF171717);
            } else {
                borderFrame.setBackgroundColor(0xFFF2EFF6);
            }
        }
        // INVISIBLE rather than GONE keeps the hidden piece's space, so the row height does not
        // change.
        top.setVisibility(this.showTop ? View.VISIBLE : View.INVISIBLE);
        r.findViewById(R.id.bottom).setVisibility(this.showBottom ? View.VISIBLE : View.INVISIBLE);
        return r;
    }
}
