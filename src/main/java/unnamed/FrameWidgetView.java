package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.model.x.launcher.R;

/**
 * A photo frame widget: the photo area (rl_bg2) with its single photo view, under the frame's
 * border (border_photo). frameBean is the frame picked in the editor; setPhotoPath shows it with
 * the given photo by rebuilding the frame off the layout pass.
 */
public class FrameWidgetView extends FrameEditView {
    public final ImageView photoView;
    public final int[] containerIds = {R.id.rl_bg2};
    public FrameWidgetBean bean;
    public FrameWidgetBean frameBean;
    public String photoPath = "";

    public FrameWidgetView(Context context) {
        super(context);
        ViewGroup root = findViewById(R.id.rl_bg);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_150);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout background = new RelativeLayout(context);
        background.setId(R.id.rl_bg2);
        root.addView(background, new RelativeLayout.LayoutParams(size, size));
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(photoView, new RelativeLayout.LayoutParams(size, size));
        View border = new View(context);
        border.setId(R.id.border_photo);
        root.addView(border, new RelativeLayout.LayoutParams(size, size));
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = imagePath = photoPath;
        if (frameBean != null) {
            bean = frameItem = frameBean;
        }
        post(new RunnableTask(47, new FrameHolder(this), null));
    }
}
