/*
 * Abstract base that holds a Context for subclasses, which supply start, stop and reset steps and
 * bind a SwitchViewImageView.
 */
package unnamed;

import android.content.Context;

import com.jallevia.switchwidget.SwitchViewImageView;

public abstract class SwitchViewController {
    public final Context context;

    public SwitchViewController(Context context) {
        this.context = context;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onReset();

    public abstract void bindSwitchView(SwitchViewImageView imageView);
}
