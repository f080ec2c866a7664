/*
 * Widget view showing one photo in a frame. refresh reads the saved record for the current widget
 * id and shows its first child as a file from the app's private files, or else the placeholder. It
 * runs when the widget is bound, on attach, and on each update broadcast. A tap starts the photo
 * pick flow for this widget id.
 */
package com.jallevia.widget.rahmen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherKKWidgetHostView;

import unnamed.AppsCompatBase;
import unnamed.ObjectHolder;
import unnamed.SavedRecord;

/**
 * The photo frame widget (custom id 8087): the framed photo that CropPhotoActivity saved for this
 * widget id, or the empty frame, which opens the photo choice on a tap.
 */
public class RahmenWidgetView extends LauncherKKWidgetHostView {
    public final ImageView photoView;
    /**
     * Any broadcast matching the registered filter triggers a full reload from the store.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };
    public int widgetId;

    public RahmenWidgetView(Context context) {
        super(context, null);
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectPhotoHideActivity.class);
            intent.putExtra("widget_id", widgetId);
            getContext().startActivity(intent);
        });
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.frame_widget_title);
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        // The id must be stored before refresh, which looks the record up by it.
        widgetId = appWidgetId;
        refresh();
    }

    public void refresh() {
        SavedRecord record = new ObjectHolder(getContext(), 0).loadRecord(widgetId);
        // An absent record, a null or empty child list, or an empty first name all fall back to
        // the placeholder frame.
        String photo = record != null && record.children != null && !record.children.isEmpty() ? record.children.get(0) : "";
        if (photo.isEmpty()) {
            photoView.setImageResource(R.drawable.add_photo_frame);
        } else {
            // The name goes through getFileStreamPath, so it names a file inside the app's private
            // files directory.
            photoView.setImageBitmap(BitmapFactory.decodeFile(getContext().getFileStreamPath(photo).getPath()));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listens only while attached, passing the platform's not-exported flag; the refresh
        // catches changes made while detached.
        AppsCompatBase.registerReceiver(getContext(), updateReceiver, new IntentFilter("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT"), Context.RECEIVER_NOT_EXPORTED);
        refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow; each attach must be matched by this
        // call.
        getContext().unregisterReceiver(updateReceiver);
        super.onDetachedFromWindow();
    }
}
