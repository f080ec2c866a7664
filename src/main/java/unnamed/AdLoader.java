package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

/**
 * Every factory method returns a PendingFuture. createDefault takes no context or view.
 */
public interface AdLoader {
    PendingFuture createLoader(Context context);

    PendingFuture createForView(Context context, String url, View view, Activity activity);

    PendingFuture createOverlay(Context context, String url, View view, Activity activity);

    String getAdUnitId();

    PendingFuture createDefault();

    void handleInput(InputEvent inputEvent);
}
