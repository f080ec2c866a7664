/*
 * Click on one photo slot: it resets that slot's crop to Uri.EMPTY in the view's bean, then opens
 * the album picker when the view lives in FrameEditActivity.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.dalnorio.lib.framewidget.FrameEditActivity;

public final class FrameSlotClickListener implements View.OnClickListener {
    public final FrameWidgetView view;
    public final int position;

    public FrameSlotClickListener(FrameWidgetView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View clicked) {
        // The crop is reset even when the context is not the editor activity.
        this.view.bean.getFrame_item_crop().put(this.position, Uri.EMPTY);
        if (this.view.context instanceof FrameEditActivity) {
            ((FrameEditActivity) this.view.context).selectIconFromAlbum();
        }
    }
}
