// Stand-in for a library base class built from a context, under a plain name.
package unnamed;

import android.content.Context;

public class ContextWidgetBase {
    public ContextWidgetBase(Context context) {
    }
}
