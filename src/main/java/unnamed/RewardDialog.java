/*
 * A plain dialog built in code: a title, a message and an OK button stacked in a padded vertical
 * layout. The views are created in the constructor, so callers can set texts and the listener
 * before showing it, while the layout is assembled in onCreate, which Dialog calls the first time
 * it is shown.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RewardDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public final Button watchButton;
    /**
     * Read on every click, so it may be set or replaced at any time before the press; null makes
     * the button simply dismiss.
     */
    public Runnable listener;

    public RewardDialog(Activity activity) {
        super(activity);
        this.titleView = new TextView(activity);
        this.titleView.setTextSize(18.0f);
        this.messageView = new TextView(activity);
        this.watchButton = new Button(activity);
        this.watchButton.setText(android.R.string.ok);
        this.watchButton.setOnClickListener(v -> {
            // When a listener is set the dialog is not dismissed here, so the listener has to
            // close it itself.
            if (this.listener != null) {
                this.listener.run();
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Twenty density-independent pixels converted to pixels, truncated: a density of 2.0 gives
        // 40, and 1.5 gives 30.
        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 20.0f);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(this.titleView);
        layout.addView(this.messageView);
        // -2 is WRAP_CONTENT for width and height, so the button keeps its own size and gravity
        // END pushes it to the trailing edge.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.END;
        layout.addView(this.watchButton, params);
        setContentView(layout);
    }
}
