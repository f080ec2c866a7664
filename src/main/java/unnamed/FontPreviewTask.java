/*
 * Plain holder for one font preview: its owner, image view, font name and path, and bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class FontPreviewTask {
    public HostContextHolder owner;
    public ImageView preview;
    public String fontName;
    public Bitmap previewBitmap;
    public String fontPath;
}
