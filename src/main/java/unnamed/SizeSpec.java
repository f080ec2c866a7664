/*
 * Supplies an offset, an end padding and layout params used for sizing.
 */
package unnamed;

import android.view.ViewGroup;

public interface SizeSpec {
    int getOffset();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
