package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A clock hand view ticked once a second: each tick posts updateTask to handler.
 */
public class TimePointerView extends View {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimeUpdateTask updateTask;

    public TimePointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
