/*
 * Supplies view outlines in one of two modes chosen at construction. Mode 0 gives a full-size
 * rectangle with alpha 0. Any other mode copies the outline built by the view's outlineSource,
 * which requires the view to be an OutlineView.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    public RoundedOutlineProvider(int shapeAppearanceModel) {
        super();
        this.mode = shapeAppearanceModel;
    }

    public final int mode;
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 : {
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0F);
                break;
            }
            default :
                Outline shapeOutline = ((OutlineView)view).outlineSource.buildOutline();
                shapeOutline.getClass();
                outline.set(shapeOutline);
        }
    }
}
