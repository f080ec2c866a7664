/*
 * Hosts a FreeStyleWidgetView for a bound widget id. Each call to setAppWidget removes the content
 * view made by the previous call and adds a new one built for the new id, so rebinding replaces
 * the content rather than stacking it.
 */
package com.jallevia.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherKKWidgetHostView;

import unnamed.FreeStyleWidgetView;

public class FreeStyleWrapView extends LauncherKKWidgetHostView {

    public FreeStyleWidgetView contentView;

    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public String getTitle() {
        return this.getContext().getResources().getString(R.string.free_style_widget);
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        // The superclass is bound first, and the new content is then built for the same id.
        super.setAppWidget(appWidgetId);
        if (this.contentView != null) {
            this.removeView(this.contentView);
        }

        this.contentView = new FreeStyleWidgetView(this.getContext(), appWidgetId);
        this.addView(this.contentView);
    }

    public FreeStyleWrapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
