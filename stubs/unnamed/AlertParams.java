// Stand-in for AndroidX AppCompat AlertController.AlertParams (androidx.appcompat:appcompat).
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Only holds the builder's values; AppCompat's AlertParams also has an apply step that copies them
 * into the dialog's controller, which this stub lacks.
 */
public class AlertParams {
    public final Context context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public Drawable icon;
    public View customView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public DialogInterface.OnDismissListener dismissListener;
    public MenuDialogHelper onKeyListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnClickListener itemClickListener;
    public DialogInterface.OnClickListener listener;
    public View view;
    public int viewLayoutResId;
    public boolean isSingleChoice;
    public boolean singleChoice;
    public int recycleOnMeasure = -1;
    public int checkedItem = -1;

    public AlertParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
