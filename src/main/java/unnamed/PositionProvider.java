/*
 * Supplies a start and an end position, as floats, for a view within a parent ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface PositionProvider {
    float getEndPosition(View view, ViewGroup viewGroup);

    float getStartPosition(View view, ViewGroup viewGroup);
}
