/*
 * Frame choice screen that shows the frame drawable with cancel and ok buttons. start builds its
 * intent with the widget id and a drop flag. Ok passes both on in a broadcast restricted to this
 * app's package, and either button closes the screen.
 */
package com.jallevia.widget.rahmen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

public class SelectRahmenActivity extends Activity {
    public static void start(Context context, int widgetId, boolean isDropWidget, boolean newTask) {
        Intent intent = new Intent(context, SelectRahmenActivity.class);
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("is_drop_widget", isDropWidget);
        // A context that is not an activity cannot start one without a new task, so such callers
        // pass true.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView frame = new ImageView(this);
        frame.setImageResource(R.drawable.add_photo_frame);
        root.addView(frame, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        bar.addView(cancel);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            Intent selected = new Intent("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO");
            // Missing extras are forwarded as -1 and false.
            selected.putExtra("widget_id", getIntent().getIntExtra("widget_id", -1));
            selected.putExtra("is_drop_widget", getIntent().getBooleanExtra("is_drop_widget", false));
            selected.setPackage(getPackageName());
            sendBroadcast(selected);
            finish();
        });
        bar.addView(ok);
        root.addView(bar);
        setContentView(root);
    }
}
