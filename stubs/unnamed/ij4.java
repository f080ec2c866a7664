// Stand-in for Material Components (com.google.android.material:material), MaterialAlertDialogBuilder under its obfuscated name.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ij4 {
    public final Params a;
    public final AlertDialog.Builder builder;

    /**
     * The dialog texts set directly (f is the message).
     */
    public static final class Params {
        public CharSequence f;
    }

    public ij4(Context context, int themeResId) {
        this.a = new Params();
        // This wraps the framework builder, so none of the Material background, shape or insets is
        // applied.
        this.builder = new AlertDialog.Builder(context, themeResId);
    }

    public ij4 m(int titleResId) {
        this.builder.setTitle(titleResId);
        return this;
    }

    public ij4 f(int messageResId) {
        this.a.f = this.builder.getContext().getText(messageResId);
        return this;
    }

    public ij4 o(int layoutResId) {
        this.builder.setView(layoutResId);
        return this;
    }

    public ij4 i(int textResId, DialogInterface.OnClickListener listener) {
        this.builder.setPositiveButton(textResId, listener);
        return this;
    }

    public ij4 j(CharSequence text, DialogInterface.OnClickListener listener) {
        this.builder.setPositiveButton(text, listener);
        return this;
    }

    public ij4 g(int textResId, DialogInterface.OnClickListener listener) {
        this.builder.setNegativeButton(textResId, listener);
        return this;
    }

    public ij4 h(CharSequence text, DialogInterface.OnClickListener listener) {
        this.builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog d() {
        if (this.a.f != null) {
            this.builder.setMessage(this.a.f);
        }
        return this.builder.show();
    }
}
