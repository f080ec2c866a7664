/*
 * Opens the clock app on click: it asks ClockView for an intent for the stored context and starts
 * an activity only when one is found, so nothing happens if none resolves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallevia.widget.clock.ClockView;

public final class ContextClickListener implements View.OnClickListener {
    public final Context context;

    public ContextClickListener(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent = ClockView.resolveClockIntent(context);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
