// Stand-in for Material's BottomSheetDialog (com.google.android.material:material).
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ResultCallback6 extends Dialog {
    public final SheetCallbackList callbacks = new SheetCallbackList();

    public ResultCallback6(Context context) {
        super(context);
    }

    public ResultCallback6(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void dispatch(ResultCallback6 dialog) {
        dialog.callbacks.dispatch();
    }
}
