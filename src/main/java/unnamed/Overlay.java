/*
 * Contract for an overlay that attaches to a view within a group and can be shown or hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface Overlay {
    void attachTo(View view, ViewGroup group);

    void setVisibility(int visibility);
}
