/*
 * Plain mutable holder for one list item's positions, attached views, helpers, boolean state flags
 * and saved bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int startPosition;
    public int endPosition;
    public int fromPosition;
    public int toPosition;
    /**
     * Fields have no logic attached, and the defaults are null, 0 or false until a caller sets
     * them.
     */
    public Decorator decorator;
    public View contentView;
    public View backgroundView;
    public MenuModel menuModel;
    public DismissibleFrameLayout dragHelper;
    public ItemListener itemListener;
    public boolean checked;
    public boolean expanded;
    public boolean dirty;
    public boolean hidden;
    public boolean selected;
    public Bundle savedState;
}
