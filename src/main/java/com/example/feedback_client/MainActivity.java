/*
 * Feedback screen built in code: a history list, a type choice, a text box restored from a
 * preferences cache, an image-picker row, an FAQ button and a send button. Sending starts
 * GetFeedBackService with the text, the type index, an optional image URI and a Messenger around
 * the activity's handler, so the service's acknowledgement reaches that handler. A receiver for
 * ACTION_FEEDBACK stays registered while the activity lives. At start, saved chat history is read
 * from a file, and message 300 is posted to the handler when it is not empty.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.CollectionUtil;
import unnamed.DispatchingReceiver;
import unnamed.FeedbackItem;
import unnamed.MultiHandler;

public class MainActivity extends Activity {
    public static final String chatDirName = "feedback_chat";
    public static final int REQUEST_PICK_IMAGE = 1;
    public final ArrayList<FeedbackItem> feedbackList = new ArrayList<>();
    public ArrayAdapter<FeedbackItem> adapter;
    public SharedPreferences.Editor editor;
    public FeedbackItem feedbackItem;
    public String content;
    public String historyData;
    public Uri imageUri;
    public EditText contentEdit;
    public RadioGroup typeGroup;
    public View addImageView;
    public View imageButton;
    public ImageView imagePreview;
    public TextView imageText;
    public ProgressDialog progressDialog;
    public MultiHandler handler;
    public DispatchingReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("feedback", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.handler = new MultiHandler(this, 3);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.feedbackList);
        list.setAdapter(this.adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        this.typeGroup = new RadioGroup(this);
        this.typeGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (String type : new String[]{"Bug", "Suggestion", "Other"}) {
            RadioButton button = new RadioButton(this);
            button.setText(type);
            this.typeGroup.addView(button);
        }
        root.addView(this.typeGroup);
        this.contentEdit = new EditText(this);
        // Restores the last unsent text from the content_cache key, or an empty string when none
        // is stored.
        this.contentEdit.setText(prefs.getString("content_cache", ""));
        root.addView(this.contentEdit);
        LinearLayout imageRow = new LinearLayout(this);
        this.imagePreview = new ImageView(this);
        this.imagePreview.setVisibility(View.GONE);
        imageRow.addView(this.imagePreview);
        this.imageText = new TextView(this);
        imageRow.addView(this.imageText);
        // The whole image row is the tap target for picking an image; addImageView is the same
        // text view as imageText.
        this.imageButton = imageRow;
        this.addImageView = this.imageText;
        this.imageButton.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_IMAGE);
        });
        root.addView(imageRow);
        Button faq = new Button(this);
        faq.setText("FAQ");
        faq.setOnClickListener(new ActionClickListener(10, this));
        root.addView(faq);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        root.addView(send);
        setContentView(root);
        this.receiver = new DispatchingReceiver(5, this);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the matching
        // unregister is in onDestroy.
        registerReceiver(this.receiver, new IntentFilter(GetFeedBackService.ACTION_FEEDBACK), RECEIVER_NOT_EXPORTED);
        this.historyData = CollectionUtil.readFile(CollectionUtil.getDir(this, chatDirName), "CHATDATA.txt");
        // A null read and an empty read both skip the history message.
        if (!TextUtils.isEmpty(this.historyData)) {
            this.handler.sendEmptyMessage(300);
        }
    }

    public void send() {
        this.content = this.contentEdit.getText().toString().trim();
        // Whitespace-only input trims to empty and is ignored before any progress dialog appears.
        if (this.content.isEmpty()) {
            return;
        }
        this.progressDialog = ProgressDialog.show(this, null, "Sending…", true, true);
        Intent intent = new Intent(this, GetFeedBackService.class);
        intent.putExtra("content", this.content);
        // Index of the checked button among the group's children, so Suggestion gives 1. With
        // nothing checked the id is -1, findViewById returns null, indexOfChild gives -1, and the
        // service receives type -1.
        intent.putExtra("type", this.typeGroup.indexOfChild(findViewById(this.typeGroup.getCheckedRadioButtonId())));
        if (this.imageUri != null) {
            // Sent as the URI's string form; with no image picked the extra is absent, and the
            // service's JSON has no image field because JSONObject.put with null removes the key.
            intent.putExtra("image", this.imageUri.toString());
        }
        intent.putExtra("messenger", new Messenger(this.handler));
        startService(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // A new pick replaces any earlier image; the preview becomes visible only after the
            // first successful pick.
            this.imageUri = data.getData();
            this.imagePreview.setImageURI(this.imageUri);
            this.imagePreview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver is released with the activity.
        unregisterReceiver(this.receiver);
    }
}
