package unnamed;

import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import java.util.ArrayList;

/**
 * A frame choice of the frame widget editor. The built-in tiles come first and open the photo
 * picker; a downloaded frame becomes the widget's frame and is marked as chosen.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final FrameEditActivity activity;
    public final int position;
    public final FrameSelectionAdapter adapter;

    public FrameClickListener(FrameEditActivity activity, int position, FrameSelectionAdapter adapter) {
        this.activity = activity;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int builtIn = ((ArrayList) this.adapter.data).size();
        if (this.position < builtIn) {
            this.activity.selectIconFromAlbum();
            return;
        }
        this.activity.frameWidgetBean = (FrameWidgetBean) this.activity.pickedPaths.get(this.position - builtIn);
        this.activity.getWidget().frameBean = this.activity.frameWidgetBean;
        this.activity.frameWidgetBean.setCopyFiles(this.activity.sourcePaths);
        this.activity.getWidget().setPhotoPath(this.activity.photoPath);
        this.adapter.e();
    }
}
