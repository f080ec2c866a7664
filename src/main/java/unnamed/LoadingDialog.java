package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A progress dialog drawn from its own layout when layoutRes is set.
 */
public final class LoadingDialog extends ProgressDialog {
    public int layoutRes;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.layoutRes != 0) {
            setContentView(this.layoutRes);
        }
    }
}
