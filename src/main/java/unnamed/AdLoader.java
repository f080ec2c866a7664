package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

/**
 * Every factory method returns a PendingResult. createDefault takes no context or view.
 */
public interface AdLoader {
    PendingResult createLoader(Context context);

    PendingResult createForView(Context context, String url, View view, Activity activity);

    PendingResult createOverlay(Context context, String url, View view, Activity activity);

    String getAdUnitId();

    PendingResult createDefault();

    void handleInput(InputEvent inputEvent);
}
