// Stand-in for Material Components MaterialAlertDialogBuilder (com.google.android.material:material).
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Collects settings in params and copies them into a new dialog on each create, but unlike
 * MaterialAlertDialogBuilder applies no Material theme overlay, shaped background or insets to the
 * dialog.
 */
public class AlertDialogBuilder {
    public final AlertParams params;
    public final int themeResId;
    public BaseChip chip;
    public BaseChip baseChip;
    public MaterialShapeDrawable cornerShape;
    public AlertDialog2 dialog;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.themeResId = AlertDialog2.resolveDialogTheme(context, themeResId);
        this.params = new AlertParams(new ContextThemeWrapper(context, this.themeResId));
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public AlertDialogBuilder setTitle(int titleId) {
        return setTitle(this.params.context.getText(titleId));
    }

    public AlertDialogBuilder setTitleText(CharSequence title) {
        return setTitle(title);
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        this.params.message = message;
        return this;
    }

    public AlertDialogBuilder setMessage(int messageId) {
        return setMessage(this.params.context.getText(messageId));
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.positiveButtonText = text;
        this.params.positiveButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(this.params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.params.negativeButtonText = text;
        this.params.negativeButtonListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(this.params.context.getText(textId), listener);
    }

    public AlertDialogBuilder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        this.params.adapter = adapter;
        this.params.onClickListener = listener;
        this.params.checkedItem = checkedItem;
        this.params.isSingleChoice = true;
        return this;
    }

    public AlertDialogBuilder setOnClickAndDismiss(DialogInterface.OnDismissListener dismissListener, DialogInterface.OnClickListener clickListener) {
        this.params.onDismissListener = dismissListener;
        this.params.onClickListener = clickListener;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.view = view;
        this.params.viewLayoutResId = 0;
        return this;
    }

    public AlertDialogBuilder setView(int layoutResId) {
        return setLayout(layoutResId);
    }

    public AlertDialogBuilder setLayout(int layoutResId) {
        this.params.view = null;
        this.params.viewLayoutResId = layoutResId;
        return this;
    }

    public AlertDialogBuilder setCustomView(View view) {
        return setView(view);
    }

    public AlertDialogBuilder setCustomView(int layoutResId) {
        return setLayout(layoutResId);
    }

    public AlertDialog2 create() {
        AlertParams p = this.params;
        AlertDialog2 dialog = new AlertDialog2(p.context, this.themeResId);
        AlertController2 ctl = dialog.controller;
        ctl.customView = p.customView;
        ctl.title = p.title;
        ctl.icon = p.icon;
        ctl.message = p.message;
        ctl.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveButtonText, p.positiveButtonListener);
        ctl.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeButtonText, p.negativeButtonListener);
        ctl.setButton(DialogInterface.BUTTON_NEUTRAL, p.neutralButtonText, p.neutralButtonListener);
        DialogInterface.OnClickListener click = p.onClickListener != null ? p.onClickListener : p.itemClickListener != null ? p.itemClickListener : p.listener;
        boolean singleChoice = p.isSingleChoice || p.singleChoice;
        if (p.items != null || p.adapter != null) {
            ListView listView = new ListView(p.context);
            // Default items use the framework's select_dialog layouts, while AppCompat takes its
            // item layouts from the dialog theme.
            ctl.adapter = p.adapter != null ? p.adapter : new android.widget.ArrayAdapter<>(p.context, singleChoice ? ctl.singleChoiceItemLayout : ctl.itemLayout, android.R.id.text1, p.items);
            if (singleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                ctl.checkedItem = p.checkedItem > -1 ? p.checkedItem : p.recycleOnMeasure;
            }
            if (click != null) {
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    click.onClick(dialog, position);
                    if (!singleChoice) {
                        dialog.dismiss();
                    }
                });
            }
            ctl.listView = listView;
        }
        ctl.view = p.view;
        ctl.viewLayoutResId = p.viewLayoutResId;
        dialog.setCancelable(p.cancelable);
        dialog.setCanceledOnTouchOutside(p.cancelable);
        dialog.setOnCancelListener(p.cancelListener);
        dialog.setOnDismissListener(p.onDismissListener != null ? p.onDismissListener : p.dismissListener);
        if (p.onKeyListener != null) {
            dialog.setOnKeyListener(p.onKeyListener);
        }
        return dialog;
    }

    public AlertDialog2 show() {
        this.dialog = create();
        this.dialog.show();
        return this.dialog;
    }

    public AlertDialog2 createAndShow() {
        return show();
    }

    public AlertDialog2 build() {
        return show();
    }

    public AlertDialog2 buildDialog() {
        return show();
    }
}
