/*
 * Crop screen for one frame widget. It shows the chosen photo in a crop view under a frame image,
 * with cancel and ok buttons below. The widget id and optional drawable ids come from intent
 * extras. The widget's saved record is loaded from the store, or created empty when none exists,
 * and the photo arrives as the intent's data URI.
 */
package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.model.x.launcher.R;

import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ClickHandler3;
import unnamed.ObjectHolder;
import unnamed.SavedRecord;

public class CropPhotoActivity extends Activity {
    public int widgetId;
    public int photoResId = R.drawable.add_photo_frame;
    public int frameResId = R.drawable.add_photo_frame;
    public NewCropPhotoActivity.CropView cropView;
    public ObjectHolder store;
    public SavedRecord group;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 when the extra is missing; both the lookup and a new record use that value as it is.
        this.widgetId = intent.getIntExtra("widget_id", -1);
        this.photoResId = intent.getIntExtra("photo_res_id", this.photoResId);
        this.frameResId = intent.getIntExtra("frame_res_id", this.frameResId);
        this.store = new ObjectHolder(this, 0);
        this.group = this.store.loadRecord(this.widgetId);
        // A missing record becomes a fresh one whose depth holds the widget id and whose child
        // list starts empty rather than null.
        if (this.group == null) {
            this.group = new SavedRecord();
            this.group.depth = this.widgetId;
            this.group.children = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout stage = new FrameLayout(this);
        this.cropView = new NewCropPhotoActivity.CropView(this, null);
        // Crop view first and frame image second, so the frame is drawn centered over the photo.
        stage.addView(this.cropView);
        ImageView frame = new ImageView(this);
        frame.setImageResource(this.frameResId);
        stage.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        // Height 0 with weight 1 gives the stage all the height the button bar leaves.
        root.addView(stage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setId(R.id.cancel);
        cancel.setText(android.R.string.cancel);
        // Both buttons get handlers built with the same arguments; only the ids set on them
        // differ.
        cancel.setOnClickListener(new ClickHandler3(7, this));
        bar.addView(cancel);
        Button ok = new Button(this);
        ok.setId(R.id.action);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new ClickHandler3(7, this));
        bar.addView(ok);
        root.addView(bar);
        setContentView(root);
        // With no data URI the crop view stays empty. A failed open or decode is only logged, and
        // try-with-resources closes the stream either way.
        if (intent.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                this.cropView.setPhoto(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
