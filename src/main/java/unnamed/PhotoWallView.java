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

    public PhotoWallView(Context context, int widgetId) {
        super(context, null);
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.wall = new LinearLayout(getContext());
        this.container.addView(this.wall, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.frame_widget_title);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.wall.removeAllViews();
        ArrayList<Uri> photos = OSPhotoRandomView.queryPhotos(getContext(), 4);
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        for (Uri photo : photos) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(BitmapLoader.decodeUri(getContext(), photo, size, size));
            this.wall.addView(image, new LinearLayout.LayoutParams(0, -1, 1f));
        }
    }
}
