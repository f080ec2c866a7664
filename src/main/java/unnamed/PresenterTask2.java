package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class PresenterTask2 extends FrameLayout {
    public PresenterTask2(Context context) {
        super(context);
    }

    public void refresh() {
        invalidate();
    }
}
