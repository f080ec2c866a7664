/*
 * ObjectHolder subtype that adds nothing; it passes context and kind to the superclass.
 */
package unnamed;

import android.content.Context;

public class RahmenPhotoWidgetHostView extends ObjectHolder {
    public RahmenPhotoWidgetHostView(Context context, int kind) {
        super(context, kind);
    }
}
