/*
 * Builds a Material-style dialog on top of an AlertDialog. Callers first record the title,
 * message, custom view, buttons, background, footer and dismiss behaviour in fields, then call
 * show(), which inflates layout_materialdialog into the dialog window and copies those values into
 * it. The first show also creates a DialogHolder that keeps the window and the title and message
 * views, so later setTitle and setCustomView calls update the live dialog instead of only storing
 * values. Each later show only re-shows the same dialog, and dismiss needs show to have run first
 * because the dialog is assigned only there.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class DialogBuilder {
    /**
     * Applied once in show through setCanceledOnTouchOutside, so changing it after the first show
     * has no effect.
     */
    public boolean cancelOnTouchOutside = true;
    public View customView;
    public final Context context;
    public View footer;
    /**
     * Null until the first show finishes; setTitle and setCustomView use it to decide whether a
     * live dialog must be updated.
     */
    public DialogHolder holder;
    public DialogInterface.OnDismissListener dismissListener;
    public Button negativeButton;
    public Button positiveButton;
    /**
     * Only addNegativeButton assigns this, and show adds the negative button only when both this
     * and negativeButton are set.
     */
    public LinearLayout.LayoutParams buttonParams;
    public CharSequence titleText;
    public CharSequence messageText;
    public int titleRes;
    public int messageRes;
    public Drawable background;
    /**
     * False until the first show, which builds the whole dialog; later calls skip the build and
     * only re-show it.
     */
    public boolean shown = false;
    public AlertDialog dialog;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Adds 0.5 before truncating so positive values round to nearest: with density 2.75, 12dp
     * gives 33.0 + 0.5, so 33, and 9dp gives 24.75 + 0.5 = 25.25, so 25.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * this.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Each call makes a new button and replaces the previous one. The plain layout params are kept
     * in buttonParams so that show can add margins later, depending on whether a positive button
     * comes first.
     */
    public final void addNegativeButton(int textRes, View.OnClickListener listener) {
        Context ctx;
        this.negativeButton = new Button(ctx = this.context);
        LinearLayout.LayoutParams params = this.buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.negativeButton.setLayoutParams(params);
        // Night mode gets the night_button background and white text; otherwise the text is black
        // with alpha 222 on the normal button background.
        boolean nightMode = ThemePrefs.isNightModeEnabled(ctx);
        Button negative = this.negativeButton;
        if (nightMode) {
            negative.setBackgroundResource(R.drawable.night_button);
            this.negativeButton.setTextColor(Color.WHITE);
        } else {
            negative.setTextColor(Color.argb(222, 0, 0, 0));
            this.negativeButton.setBackgroundResource(R.drawable.button);
        }
        this.negativeButton.setText(textRes);
        this.negativeButton.setTextSize(14f);
        this.negativeButton.setGravity(Gravity.CENTER);
        final Button button = this.negativeButton;
        // Without a listener, clicks go to a ClickDispatcher2 built with this builder rather than
        // staying unhandled.
        if (listener == null) {
            button.setOnClickListener(new ClickDispatcher2(16, this));
            return;
        }
        button.setOnClickListener(listener);
    }

    /**
     * Unlike the negative button, the text colour is colorPrimary in both themes, and the listener
     * is set as given, even when it is null.
     */
    public final void addPositiveButton(int textRes, View.OnClickListener listener) {
        Context ctx;
        this.positiveButton = new Button(ctx = this.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.positiveButton.setLayoutParams(params);
        boolean nightMode = ThemePrefs.isNightModeEnabled(ctx);
        View positive = this.positiveButton;
        if (nightMode) {
            positive.setBackgroundResource(R.drawable.night_button);
        } else {
            positive.setBackgroundResource(R.drawable.button);
        }
        this.positiveButton.setTextColor(ctx.getResources().getColor(R.color.colorPrimary));
        this.positiveButton.setText(textRes);
        this.positiveButton.setGravity(Gravity.CENTER);
        this.positiveButton.setTextSize(14f);
        // Replaces the plain params set above with margins of 2dp left, 12dp right and 9dp bottom.
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(dpToPx(2f), 0, dpToPx(12f), dpToPx(9f));
        this.positiveButton.setLayoutParams(marginParams);
        this.positiveButton.setOnClickListener(listener);
    }

    /**
     * After show, the title view is made visible again, because show hides it when neither a title
     * resource nor title text was set.
     */
    public final void setTitle(int resId) {
        this.titleRes = resId;
        DialogHolder holder = this.holder;
        if (holder != null) {
            ((TextView) holder.title).setText(resId);
            ((TextView) holder.title).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before show, the view is only stored, and show adds it as it is. After show, it replaces the
     * contents of contentView, gets full width and a focus listener, and its direct EditText
     * children and then its AutoCompleteTextView children request focus. Only direct children are
     * scanned. When several match, the last one to request focus keeps it.
     */
    public final void setCustomView(View view) {
        this.customView = view;
        DialogHolder holder = this.holder;
        if (holder != null) {
            ViewGroup group = (LinearLayout) ((Window) holder.window).findViewById(R.id.contentView);
            group.removeAllViews();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnFocusChangeListener(new FocusChangeHandler(1, holder));
            group.addView(view);
            if (view instanceof ViewGroup) {
                ViewGroup group1 = (ViewGroup) view;
                int index = 0;
                for (int firstIndex = 0; firstIndex < group1.getChildCount(); firstIndex++) {
                    if (group1.getChildAt(firstIndex) instanceof EditText) {
                        View childAt = (EditText) group1.getChildAt(firstIndex);
                        childAt.setFocusable(true);
                        childAt.requestFocus();
                        childAt.setFocusableInTouchMode(true);
                    }
                }
                // AutoCompleteTextView extends EditText, so such children were already handled by
                // the loop above and request focus again here.
                while (index < group1.getChildCount()) {
                    if (group1.getChildAt(index) instanceof AutoCompleteTextView) {
                        View childAt = (AutoCompleteTextView) group1.getChildAt(index);
                        childAt.setFocusable(true);
                        childAt.requestFocus();
                        childAt.setFocusableInTouchMode(true);
                    }
                    index++;
                }
            }
        }
    }

    /**
     * All the recorded fields are read on the first call only; changes made to them later, other
     * than through setTitle or setCustomView, do not reach the dialog.
     */
    public final void show() {
        if (!this.shown) {
            DialogHolder holder = new DialogHolder();
            holder.builder = this;
            Context ctx;
            (this.dialog = new AlertDialog.Builder(ctx = this.context).create()).show();
            // Clearing these flags lets EditTexts in the custom window receive keyboard input, and
            // the soft input mode asks for the keyboard to open.
            this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            Window window = this.dialog.getWindow();
            holder.window = window;
            View view = LayoutInflater.from(ctx).inflate(R.layout.layout_materialdialog, null);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            window.setContentView(view);
            this.dialog.setCancelable(true);
            new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, PixelFormat.TRANSLUCENT);
            TextView titleView = (TextView) window.findViewById(R.id.title);
            holder.title = titleView;
            TextView messageView = (TextView) window.findViewById(R.id.message);
            holder.message = messageView;
            LinearLayout buttonLayout = (LinearLayout) window.findViewById(R.id.buttonLayout);
            ((LinearLayout) window.findViewById(R.id.dialog_total)).setOnClickListener(new ClickActionListener(13, holder));
            ((LinearLayout) window.findViewById(R.id.material_background)).setOnClickListener(new BackgroundClickListener(0));
            if (this.customView != null) {
                ViewGroup group = (LinearLayout) window.findViewById(R.id.contentView);
                group.removeAllViews();
                group.addView(this.customView);
            }
            // Text is applied after the resource, so when both are set the text wins; when neither
            // is set the title is hidden.
            int titleResource = this.titleRes;
            if (titleResource != 0) {
                titleView.setText(titleResource);
            }
            CharSequence title = this.titleText;
            if (title != null) {
                titleView.setText(title);
            }
            if (this.titleText == null && this.titleRes == 0) {
                titleView.setVisibility(View.GONE);
            }
            // As with the title, text overrides the resource, but the message view is never hidden
            // when both are missing.
            int messageResource = this.messageRes;
            if (messageResource != 0) {
                messageView.setText(messageResource);
            }
            CharSequence message = this.messageText;
            if (message != null) {
                messageView.setText(message);
            }
            Button positive = this.positiveButton;
            if (positive != null) {
                buttonLayout.addView(positive);
            }
            // With a positive button already in the row, the negative one gets a 12dp left margin
            // and is inserted at index 1, after it; otherwise it is added alone with its plain
            // params.
            if (this.buttonParams != null && this.negativeButton != null) {
                if (buttonLayout.getChildCount() > 0) {
                    this.buttonParams.setMargins(dpToPx(12f), 0, 0, dpToPx(9f));
                    this.negativeButton.setLayoutParams(this.buttonParams);
                    buttonLayout.addView(this.negativeButton, 1);
                } else {
                    this.negativeButton.setLayoutParams(this.buttonParams);
                    buttonLayout.addView(this.negativeButton);
                }
            }
            // When neither button was added, the whole button row is hidden.
            if (this.negativeButton == null && this.positiveButton == null) {
                buttonLayout.setVisibility(View.GONE);
            }
            if (this.background != null) {
                ((LinearLayout) window.findViewById(R.id.material_background)).setBackground(this.background);
            }
            View footerView = this.footer;
            if (footerView != null) {
                // The footer is passed to the holder rather than added here.
                holder.setupDialogView(footerView);
            }
            this.dialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
            DialogInterface.OnDismissListener dismiss = this.dismissListener;
            if (dismiss != null) {
                this.dialog.setOnDismissListener(dismiss);
            }
            // Assigned last, so setTitle and setCustomView only touch the window once everything
            // above is in place.
            this.holder = holder;
        } else {
            // Re-shows the existing dialog without rebuilding it.
            this.dialog.show();
        }
        this.shown = true;
    }
}
