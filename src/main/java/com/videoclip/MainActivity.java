/*
 * Lays out two buttons whose click handlers are built with this activity. startRequest and
 * startPicker ask for video access and open a video chooser. onActivityResult chains a picked
 * video into VideoClipActivity; when trimming succeeds it passes that result to its own caller and
 * closes.
 */
package com.videoclip;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.ClickDispatcher;
import unnamed.ClickHandler2;

public class MainActivity extends Activity {
    public static final int INITIAL_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button permission = new Button(this);
        permission.setText("Allow video access");
        permission.setOnClickListener(new ClickDispatcher(8, this));
        root.addView(permission);
        Button pick = new Button(this);
        pick.setText("Pick a video");
        pick.setOnClickListener(new ClickHandler2(8, this));
        root.addView(pick);
        setContentView(root);
    }

    public void startRequest(int requestCode) {
        // Asks only while READ_MEDIA_VIDEO is not yet granted; if it is already granted, nothing
        // happens.
        if (checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, requestCode);
        }
    }

    public void startPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 carries a picked video, whose URI is handed to VideoClipActivity, which
        // reports back under 1003. A cancelled pick, missing data or any other code falls through
        // with no effect.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent clip = new Intent(this, VideoClipActivity.class);
            clip.setData(data.getData());
            startActivityForResult(clip, 1003);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
