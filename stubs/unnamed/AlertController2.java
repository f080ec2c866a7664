// Stand-in for AndroidX AppCompat AlertController (androidx.appcompat:appcompat).
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Builds the dialog content in code, as a vertical layout of title row, message, list, custom view
 * and buttons, instead of inflating AppCompat's alert layout; unlike AppCompat, it does not wrap
 * the message in a scroll view.
 */
public class AlertController2 {
    public final BaseDialog dialog;
    public View customView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public int listLayout;
    public int itemLayout = android.R.layout.select_dialog_item;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutResId;
    public boolean viewSpacingSpecified;
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public AlertController2(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // Maps positive -1, negative -2 and neutral -3 to slots 0, 1 and 2; any other value such
        // as 0 gives index -1 and overflows the array, where AppCompat throws
        // IllegalArgumentException.
        this.buttonTexts[-whichButton - 1] = text;
        this.buttonListeners[-whichButton - 1] = listener;
    }

    public void installContent() {
        LinearLayout root = new LinearLayout(this.dialog.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (24 * root.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad / 2);
        if (this.customView != null) {
            root.addView(this.customView);
        } else if (this.title != null || this.icon != null) {
            LinearLayout titleRow = new LinearLayout(root.getContext());
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            this.iconView = new ImageView(root.getContext());
            this.iconView.setImageDrawable(this.icon);
            this.iconView.setVisibility(this.icon != null ? View.VISIBLE : View.GONE);
            titleRow.addView(this.iconView);
            this.titleView = new TextView(root.getContext());
            this.titleView.setTextSize(20);
            this.titleView.setText(this.title);
            titleRow.addView(this.titleView);
            root.addView(titleRow);
        }
        if (this.message != null) {
            this.messageView = new TextView(root.getContext());
            this.messageView.setText(this.message);
            this.messageView.setPadding(0, pad / 2, 0, 0);
            root.addView(this.messageView);
        }
        if (this.listView != null) {
            if (this.listView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.listView.getParent()).removeView(this.listView);
            }
            this.listView.setAdapter(this.adapter);
            if (this.checkedItem > -1) {
                this.listView.setItemChecked(this.checkedItem, true);
                this.listView.setSelection(this.checkedItem);
            }
            root.addView(this.listView, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        }
        View content = this.view;
        if (content == null && this.viewLayoutResId != 0) {
            content = this.dialog.getLayoutInflater().inflate(this.viewLayoutResId, root, false);
        }
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(root.getContext());
        buttons.setGravity(Gravity.END);
        for (int index = 2; index >= 0; index--) {
            CharSequence text = this.buttonTexts[index];
            if (text == null) {
                continue;
            }
            final int which = -index - 1;
            final DialogInterface.OnClickListener listener = this.buttonListeners[index];
            Button button = new Button(root.getContext());
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this.dialog, which);
                }
                this.dialog.dismiss();
            });
            buttons.addView(button);
        }
        root.addView(buttons);
        this.dialog.setContentView(root);
    }
}
