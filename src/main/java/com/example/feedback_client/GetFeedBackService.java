/*
 * Started-only service that turns one feedback intent into a single-element JSON array,
 * acknowledges the sender's Messenger, then runs a save task on the same thread and stops itself.
 * Binding is refused by returning null.
 */
package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ChatSaveTask;
import unnamed.ServiceHolder;

/**
 * Takes a feedback message from the chat screen and answers the screen's messenger with 100
 * (sent). There is no feedback server, so no reply comes through ACTION_FEEDBACK.
 */
public class GetFeedBackService extends Service {
    public static final String ACTION_FEEDBACK = "com.example.feedback_client.ACTION_FEEDBACK";
    public final ArrayList chatList = new ArrayList();
    public String chatData;
    public String receivedData;
    public Object chatRecord;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without a content extra does nothing but stop the service.
        if (intent != null && intent.getStringExtra("content") != null) {
            try {
                JSONObject item = new JSONObject();
                item.put("content", intent.getStringExtra("content"));
                item.put("type", intent.getIntExtra("type", 0));
                item.put("image", intent.getStringExtra("image"));
                // The time is when the service handled the request, not when the user pressed
                // send.
                item.put("time", System.currentTimeMillis());
                item.put("isSelf", true);
                // receivedData holds only this one message; each request overwrites the one
                // before.
                receivedData = new JSONArray().put(item).toString();
                Messenger messenger = intent.getParcelableExtra("messenger");
                if (messenger != null) {
                    // The acknowledgement goes out before saving, so the sender gets 100 even if
                    // the save then fails.
                    messenger.send(Message.obtain(null, 100));
                }
                ServiceHolder holder = new ServiceHolder();
                holder.service = this;
                new ChatSaveTask(holder).run();
            } catch (JSONException | RemoteException e) {
            }
        }
        // stopSelf(startId) stops only if this is the latest start request, so overlapping sends
        // are not cut short.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
