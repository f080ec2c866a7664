/*
 * A base for tab views with activity-style lifecycle hooks. Every hook is empty by default and
 * several forward to another, so subclasses override the inner ones. The chains are onCreate to
 * create to loadContent, onResume and setApply to refresh to refreshAdapter, onStop to stop,
 * onDestroy and c to destroy, and d to start.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout {
    public String appliedName;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void create(Bundle bundle) {
        loadContent(bundle);
    }

    public void loadContent(Bundle bundle) {
    }

    public void onCreate(Bundle savedInstanceState) {
        create(savedInstanceState);
    }

    public void start() {
    }

    public void onResume() {
        refresh();
    }

    public void onPause() {
    }

    public void stop() {
    }

    public void onStop() {
        stop();
    }

    public void destroy() {
    }

    public void onDestroy() {
        destroy();
    }

    public void refresh() {
        refreshAdapter();
    }

    public void refreshAdapter() {
    }

    /**
     * The applied name is stored before the refresh, so a refreshAdapter override can read the new
     * value.
     */
    public void setApply(String apply) {
        this.appliedName = apply;
        refresh();
    }

    /**
     * Empty by default, and a subclass overrides it to react to results routed to this tab.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void c() {
        destroy();
    }

    public void d() {
        start();
    }
}
