/*
 * Ties one font preview to its click handling; every value is fixed at construction, so each click
 * builds a fresh FontPreviewTask from the same values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Captures the preview's values when bound and, on click, hands them to the host context as a
 * FontPreviewTask.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final HostContextHolder owner;
    public final ImageView preview;
    public final String fontName;
    public final Bitmap previewBitmap;
    public final String fontPath;

    public PreviewClickListener(
            HostContextHolder owner,
            ImageView preview,
            String fontName,
            Bitmap previewBitmap,
            String fontPath) {
        this.owner = owner;
        this.preview = preview;
        this.fontName = fontName;
        this.previewBitmap = previewBitmap;
        this.fontPath = fontPath;
    }

    @Override
    public final void onClick(View view) {
        HostContextHolder holder = this.owner;
        Context hostContext = holder.host.getHostContext();
        // The host context is cast to ContextMarker without a check, so a host whose context is
        // another type throws ClassCastException on click.
        ContextMarker marker = (ContextMarker) hostContext;
        FontPreviewTask helper = new FontPreviewTask();
        helper.owner = holder;
        helper.preview = preview;
        helper.fontName = this.fontName;
        helper.previewBitmap = previewBitmap;
        helper.fontPath = fontPath;
        marker.dispatch(helper);
    }
}
