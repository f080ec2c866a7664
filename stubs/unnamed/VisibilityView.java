// Stand-in for a library view that keeps its own visibility for image-load targets, under a plain name.
package unnamed;

import android.content.Context;
import android.view.View;

public class VisibilityView extends View {
    public boolean locked;
    public int visibility;

    public VisibilityView(Context context) {
        super(context);
    }
}
