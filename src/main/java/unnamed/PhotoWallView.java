/*
 * A home-screen widget that fills a horizontal row with photos from OSPhotoRandomView.queryPhotos,
 * rebuilt each time it is attached to a window. A tap hands the shared frame data, with a freshly
 * read frame name, to a frame-editing click handler. The constructor and setAppWidget both set
 * frameData.widgetId, so the preference key a tap reads always follows the bound widget.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class PhotoWallView extends OSBasicWidget {
    public LinearLayout wall;
    public final FrameWidgetData frameData = new FrameWidgetData();

    public PhotoWallView(Context context, int widgetId) {
        super(context, null);
        this.frameData.widgetId = widgetId;
        // The handler is given this same frameData object, which the click listener below
        // refreshes before delegating.
        ClickActionHandler editFrame = new ClickActionHandler(4, context, this.frameData);
        this.container.setOnClickListener(v -> {
            // The frame name is read again on every tap, keyed by the current id; e.g. widget 7
            // reads frame_widget_7_frame_name, and the name is null if it was never saved.
            this.frameData.frameName = context.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE).getString("frame_widget_" + this.frameData.widgetId + "_frame_name", null);
            editFrame.onClick(v);
        });
    }

    @Override
    public final void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        // Keeps the id in step with the bound widget, so later taps read the right key.
        this.frameData.widgetId = appWidgetId;
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.wall = new LinearLayout(getContext());
        this.container.addView(this.wall, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.frame_widget_title);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first so a reattach replaces the old images instead of adding to them.
        this.wall.removeAllViews();
        ArrayList<Uri> photos = OSPhotoRandomView.queryPhotos(getContext(), 4);
        // Photos are decoded to a square a quarter of the screen width; e.g. a 1080 px wide screen
        // gives 270 x 270.
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        for (Uri photo : photos) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(BitmapLoader.decodeUri(getContext(), photo, size, size));
            // A width of 0 with weight 1 splits the row evenly among however many images were
            // found.
            this.wall.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
