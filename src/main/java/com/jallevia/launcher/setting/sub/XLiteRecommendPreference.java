/*
 * A card shown among the preferences that stores no value and cannot be selected. Each bind fills
 * the content text from an HTML string resource, formatted with the app label and a fixed name,
 * and points the button at a SearchClickListener built with the argument 1.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.Preference;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.SearchClickListener;
import unnamed.ViewPropertyCompat;

public class XLiteRecommendPreference extends Preference {
    public XLiteRecommendPreference(Context context) {
        this(context, null);
    }

    public XLiteRecommendPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.pref_xlite_recommend_card);
        setPersistent(false);
        setSelectable(false);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        final Context context = getContext();

        final TextView content = (TextView) view.findViewById(R.id.xlite_card_content);
        // Both views are null-checked, so a layout without either one still binds without error.
        if (content != null) {
            // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, matching the
            // older single-argument fromHtml behaviour.
            content.setText(Html.fromHtml(context.getString(R.string.xlite_recommend_content, ViewPropertyCompat.getAppLabel(context), "X Lite Launcher"), Html.FROM_HTML_MODE_LEGACY));
        }

        final View getPlay = view.findViewById(R.id.xlite_card_get_play);
        if (getPlay != null) {
            getPlay.setOnClickListener(new SearchClickListener(context, 1));
        }
    }
}
