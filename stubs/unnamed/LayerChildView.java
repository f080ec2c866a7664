// Stand-in for Compose UI's ViewLayer (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.content.Context;
import android.view.View;

public class LayerChildView extends View {
    public boolean needsDraw;

    public LayerChildView(Context context) {
        super(context);
    }
}
