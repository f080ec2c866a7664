/*
 * Collects dialog settings in a shared AlertParams object through chained setters, then create()
 * builds an AlertDialog2 and copies each value that was set into its controller. Both constructors
 * wrap the caller's context in a ContextThemeWrapper with the theme chosen by
 * AlertDialog2.resolveDialogTheme, and later resource lookups such as button text and the list
 * adapter go through that wrapped context. A custom view and a layout id exclude each other:
 * setting one clears the other, and create() applies whichever remains.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertController;
import androidx.slice.compat.SlicePermissionActivity;

public class AlertDialogBuilder2 {
    public final AlertParams params;
    public final int themeResId;

    public AlertDialogBuilder2(Context context) {
        this(context, AlertDialog2.resolveDialogTheme(context, 0));
    }

    public AlertDialogBuilder2(Context context, int themeResId) {
        // The wrapped context gets the resolved theme, but the field keeps the value passed in,
        // and that raw value is what create() hands to the AlertDialog2 constructor.
        this.params = new AlertParams(new ContextThemeWrapper(context, AlertDialog2.resolveDialogTheme(context, themeResId)));
        this.themeResId = themeResId;
    }
    /**
     * Unlike the other setters this returns nothing, so it cannot be chained. create() uses the
     * listener to handle clicks on list items.
     */
    public void setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        AlertParams alertParams = this.params;
        alertParams.adapter = adapter;
        alertParams.onClickListener = listener;
    }
    public AlertDialogBuilder2 setOnDismissListener(SlicePermissionActivity onDismissListener) {
        this.params.onDismissListener = onDismissListener;
        return this;
    }
    public AlertDialogBuilder2 setLayoutId(int layoutResId) {
        AlertParams alertParams = this.params;
        alertParams.view = null;
        alertParams.viewLayoutResId = layoutResId;
        return this;
    }
    public AlertDialog2 create() {
        AlertDialog2 alertDialog2 = new AlertDialog2(this.params.context, this.themeResId);
        AlertParams alertParams = this.params;
        AlertController2 ctl = alertDialog2.controller;
        // When a custom title view is present it replaces the title and icon, so neither of them
        // is copied.
        View view = alertParams.customView;
        if (view != null) {
            ctl.customView = view;
        } else {
            CharSequence text = alertParams.title;
            if (text != null) {
                ctl.title = text;
                // The text is always stored on the controller, but its view is updated only if the
                // controller has already created it.
                if (ctl.titleView != null) {
                    ctl.titleView.setText(text);
                }
            }
            Drawable icon = alertParams.icon;
            if (icon != null) {
                ctl.icon = icon;
                if (ctl.iconView != null) {
                    ctl.iconView.setVisibility(View.VISIBLE);
                    ctl.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence text = alertParams.message;
        if (text != null) {
            ctl.message = text;
            if (ctl.messageView != null) {
                ctl.messageView.setText(text);
            }
        }
        text = alertParams.positiveButtonText;
        if (text != null) {
            // The values -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL. A button is added only when its text was set.
            ctl.setButton(-1, text, alertParams.positiveButtonListener);
        }
        text = alertParams.negativeButtonText;
        if (text != null) {
            ctl.setButton(-2, text, alertParams.negativeButtonListener);
        }
        text = alertParams.neutralButtonText;
        if (text != null) {
            ctl.setButton(-3, text, alertParams.neutralButtonListener);
        }
        if ((alertParams.items != null) || (alertParams.adapter != null)) {
            // A list is built when either items or an adapter is set. Its layout is inflated
            // without a parent.
            AlertController.RecycleListView rv = (AlertController.RecycleListView) alertParams.inflater.inflate(ctl.listLayout, null);
            int i;
            if (alertParams.isSingleChoice) {
                i = ctl.singleChoiceItemLayout;
            } else {
                i = ctl.itemLayout;
            }
            ListAdapter listAdapter = alertParams.adapter;
            // An adapter from the caller wins. Otherwise the plain items are wrapped in a
            // CheckedItemAdapter, which puts each item's text into android.R.id.text1 of the
            // chosen row layout.
            if (listAdapter == null) {
                listAdapter = new CheckedItemAdapter(alertParams.context, i, android.R.id.text1, alertParams.items);
            }
            ctl.adapter = listAdapter;
            ctl.checkedItem = alertParams.recycleOnMeasure;
            if (alertParams.onClickListener != null) {
                // Item clicks are wired up only when a listener exists. The click listener is
                // given both the params and the controller.
                rv.setOnItemClickListener(new ListItemClickListener(alertParams, ctl));
            }
            if (alertParams.isSingleChoice) {
                rv.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
            ctl.listView = rv;
        }
        view = alertParams.view;
        // An explicit view wins over a layout id, and a layout id of 0 means none. If neither is
        // set, the controller keeps its defaults.
        if (view != null) {
            ctl.view = view;
            ctl.viewLayoutResId = 0;
            ctl.viewSpacingSpecified = false;
        } else {
            int layoutResId = alertParams.viewLayoutResId;
            if (layoutResId != 0) {
                ctl.view = null;
                ctl.viewLayoutResId = layoutResId;
                ctl.viewSpacingSpecified = false;
            }
        }
        alertDialog2.setCancelable(alertParams.cancelable);
        // Cancelling on an outside touch is switched on only for cancelable dialogs. Otherwise it
        // stays at the dialog's default.
        if (alertParams.cancelable) {
            alertDialog2.setCanceledOnTouchOutside(true);
        }
        // The cancel listener is always cleared, and the dismiss listener is set even when it is
        // null.
        alertDialog2.setOnCancelListener(null);
        alertDialog2.setOnDismissListener(alertParams.onDismissListener);
        MenuDialogHelper onKeyListener = alertParams.onKeyListener;
        if (onKeyListener != null) {
            alertDialog2.setOnKeyListener(onKeyListener);
        }
        return alertDialog2;
    }
    public final AlertDialog2 createAndShow() {
        AlertDialog2 alertDialog2 = create();
        alertDialog2.show();
        return alertDialog2;
    }
    public Context getContext() {
        return this.params.context;
    }
    public AlertDialogBuilder2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams alertParams = this.params;
        // The string resource is resolved right away through the themed context, as a
        // CharSequence, so styled text survives.
        alertParams.negativeButtonText = alertParams.context.getText(textId);
        alertParams.negativeButtonListener = listener;
        return this;
    }
    public AlertDialogBuilder2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams alertParams = this.params;
        alertParams.positiveButtonText = alertParams.context.getText(textId);
        alertParams.positiveButtonListener = listener;
        return this;
    }
    public AlertDialogBuilder2 setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }
    public AlertDialogBuilder2 setView(View view) {
        AlertParams alertParams = this.params;
        alertParams.view = view;
        alertParams.viewLayoutResId = 0;
        return this;
    }
}
