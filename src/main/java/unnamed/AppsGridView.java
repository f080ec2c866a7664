package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of a drawer folder page; its scroll offset and layout reset are open to the page and
 * its ruler.
 */
public class AppsGridView extends GridView {

    public AppsGridView(Context context) {
        super(context);
    }

    public AppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public void removeAllViewsInLayout() {
        super.removeAllViewsInLayout();
    }
}
