/*
 * Step with no layout of its own between a widget tap and the crop screen. It opens the system
 * content picker for an image and, once a photo is chosen, hands its URI and the widget id to
 * CropPhotoActivity.
 */
package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SelectPhotoHideActivity extends Activity {
    public static final int REQUEST_PICK_PHOTO = 1;
    public int widgetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.widgetId = getIntent().getIntExtra("widget_id", -1);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // If no app can handle the pick intent, the activity just closes.
        try {
            startActivityForResult(pick, REQUEST_PICK_PHOTO);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cropping starts only for an OK result that carries a URI; every result, a cancel
        // included, ends this activity.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent crop = new Intent(this, CropPhotoActivity.class);
            crop.setData(data.getData());
            crop.putExtra("widget_id", this.widgetId);
            startActivity(crop);
        }
        finish();
    }
}
