/*
 * Opens the system content picker for any video type and returns the chosen Uri. The result is
 * sent as a one-element "select_result" list and is also stored in the static `selectedItems`. A
 * cancelled pick or a missing picker just finishes the activity.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class VideoSelectorActivity extends Activity {
    public static final int REQUEST_PICK_VIDEO = 1001;
    public static ArrayList<Uri> selectedItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the picker request is already pending, so it is not launched a second
        // time.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("video/*");
        try {
            startActivityForResult(pick, REQUEST_PICK_VIDEO);
        } catch (Exception e) {
            // If no activity can handle ACTION_GET_CONTENT, the activity finishes with the default
            // result.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, missing data or a null Uri ends the activity without setting a result.
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (uri == null) {
            finish();
            return;
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(uri);
        onItemsSelected(picked);
    }

    public void onItemsSelected(ArrayList<Uri> items) {
        selectedItems.clear();
        selectedItems.addAll(items);
        Intent data = new Intent();
        data.putParcelableArrayListExtra("select_result", items);
        setResult(RESULT_OK, data);
        finish();
    }
}
