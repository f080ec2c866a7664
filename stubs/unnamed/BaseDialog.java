// Stand-in for AndroidX AppCompat AppCompatDialog (androidx.appcompat:appcompat).
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
