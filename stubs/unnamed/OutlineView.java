// Stand-in for Compose UI's ViewLayer (androidx.compose.ui:ui).
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class OutlineView extends View {
    public final OutlineSource outlineSource = new OutlineSource();

    public OutlineView(Context context) {
        super(context);
    }
}
