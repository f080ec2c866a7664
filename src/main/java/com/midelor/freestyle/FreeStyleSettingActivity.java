/*
 * Settings screen for one free-style widget. The screen has a preview area with a spinner, a
 * horizontal strip of styles and Cancel/OK buttons. onCreate reads the widget id and style name
 * from the Intent, builds the views in code, and loads the same style list as the picker on a
 * background thread. refreshViews selects the style whose preview name equals the requested one,
 * then applies the icon scale and shape template to the preview and redraws it.
 */
package com.midelor.freestyle;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import com.midelor.freestyle.bean.FreeStyleItemBean;

import unnamed.AppLaunchController;
import unnamed.BackgroundExecutor;
import unnamed.CallbackHost;
import unnamed.FreeStyleAdapter;
import unnamed.GridSpan;
import unnamed.LauncherTaskHandler;
import unnamed.ClickActionListener2;
import unnamed.ItemShapeTemplate;
import com.midelor.freestyle.util.ShapeView;

public class FreeStyleSettingActivity extends Activity {
    public static final int defaultFlags = 0;
    /**
     * This raw list is shared with the strip adapter, and mItems is the same object under another
     * name.
     */
    public final ArrayList styles = new ArrayList();
    public final ArrayList mItems = this.styles;
    public int widgetId;
    public float iconSizeScale = 1.0f;
    public AppLaunchController template;
    public ItemShapeTemplate shapeTemplate;
    public Object templateConfig;
    public Object styleSettings;
    public ShapeView previewView;
    public RecyclerView recyclerView;
    public View loadingView;
    public String styleName;
    public CallbackHost callbackHost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.widgetId = getIntent().getIntExtra("widget_id", -1);
        this.styleName = getIntent().getStringExtra("style_name");
        this.callbackHost = new CallbackHost(0, this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout previewFrame = new FrameLayout(this);
        this.previewView = new ShapeView(this, null);
        previewFrame.addView(this.previewView);
        this.loadingView = new ProgressBar(this);
        previewFrame.addView(this.loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        root.addView(previewFrame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.recyclerView = new RecyclerView(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first argument is 8dp in pixels: at density 2.0 it is 16, and the int cast drops any
        // fraction.
        FreeStyleAdapter adapter = new FreeStyleAdapter((int) (8 * getResources().getDisplayMetrics().density), this.styles, GridSpan.SPAN_4x1);
        // A tap passes the item's position and bean to callbackHost, the same call refreshViews
        // makes for the requested style.
        adapter.clickListener = position -> this.callbackHost.returnSelectedItem(position, (FreeStyleItemBean) this.styles.get(position));
        this.recyclerView.setAdapter(adapter);
        root.addView(this.recyclerView);
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new ClickActionListener2(9, this));
        bar.addView(cancel);
        Button ok = new Button(this);
        // The two buttons get separate listener instances built with the same arguments, and only
        // OK carries an id, R.id.ok.
        ok.setId(R.id.ok);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickActionListener2(9, this));
        bar.addView(ok);
        root.addView(bar);
        setContentView(root);
        LauncherTaskHandler loader = new LauncherTaskHandler(0, this);
        // Reuses the picker's static loader, so this screen gets the same list, or an empty one on
        // any failure.
        BackgroundExecutor.execute(() -> loader.setOnItemsChanged(FreeStyleSelectStyleActivity.loadStyles()));
    }

    public void refreshViews() {
        // The template check is re-evaluated on every pass, so matching stops as soon as template
        // is non-null. If template is already set, no style is re-selected.
        for (int i = 0; this.template == null && i < this.styles.size(); i++) {
            FreeStyleItemBean bean = (FreeStyleItemBean) this.styles.get(i);
            // TextUtils.equals treats two nulls as equal, so without a style_name extra a style
            // with a null preview name matches.
            if (TextUtils.equals(bean.getPreview_name(), this.styleName)) {
                this.callbackHost.returnSelectedItem(i, bean);
            }
        }
        this.previewView.setIconSizeScale(this.iconSizeScale);
        // This runs after setIconSizeScale, so the new template's views are built with the current
        // scale.
        if (this.shapeTemplate != null) {
            this.previewView.setShapeTempalte(this.shapeTemplate);
        }
        this.previewView.invalidate();
    }
}
