/*
 * A ListPreference whose chooser is shown in a custom DialogBuilder holding a ListView, instead of
 * the platform dialog. showDialog builds the list from the entries with the current value's index,
 * sets the title, message, a cancel button and a dismiss listener, then shows it. Clicks reported
 * through onClick are stored in clickedIndex.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ApiLevel26Helper;
import unnamed.ClickActionListener;
import unnamed.DialogBuilder;
import unnamed.DialogHolder;
import unnamed.ListPreferenceAdapter;
import unnamed.PreferenceDismissListener;
import unnamed.PreferenceItemClickListener;

public class MaterialListPreference extends ListPreference {
    public DialogBuilder materialDialog;
    /**
     * Holds -2 until the first onClick, then the last which value received, either a list position
     * or a dialog button constant.
     */
    public int clickedIndex = -2;
    public final Context prefContext;

    public MaterialListPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.prefContext = context;
    }

    public MaterialListPreference(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.prefContext = context;
    }

    // Calls the preference's change listener with the given value
    public static boolean invokeChangeListener(MaterialListPreference preference, String value) {
        return preference.callChangeListener(value);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        super.onClick(dialog, which);
        // Stored only after ListPreference has handled the click.
        this.clickedIndex = which;
    }

    @Override
    public final void showDialog(Bundle bundle) {
        // Both arrays are required; otherwise the failure helper runs and no dialog appears.
        if (getEntries() == null || getEntryValues() == null) {
            ApiLevel26Helper.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        materialDialog = new DialogBuilder(this.prefContext);
        // findIndexOfValue gives -1 when the current value is null or not among the entry values.
        int selectedIndex = findIndexOfValue(getValue());
        ListPreferenceAdapter adapter = new ListPreferenceAdapter(this, selectedIndex);
        ListView listView = new ListView(getContext());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        // A divider height of 0 removes the lines between rows.
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new PreferenceItemClickListener(2,this));
        PreferenceManager preferenceManager = getPreferenceManager();
        DialogBuilder dialog = this.materialDialog;
        // When attached to a PreferenceManager, this preference handles dismissal itself;
        // otherwise a PreferenceDismissListener wrapping it is used.
        if (preferenceManager != null) {
            dialog.dismissListener = this;
        } else {
            dialog.dismissListener = new PreferenceDismissListener(this, 1);
        }
        // The title and message are stored on the builder and also pushed into the holder's text
        // views when a holder already exists.
        CharSequence title = dialog.titleText = getDialogTitle();
        DialogHolder titleHolder = dialog.holder;
        if (titleHolder != null) {
            ((TextView) titleHolder.title).setText(title);
        }
        CharSequence message = dialog.messageText = getDialogMessage();
        DialogHolder messageHolder = dialog.holder;
        if (messageHolder != null) {
            ((TextView) messageHolder.message).setText(message);
        }
        dialog.setCustomView(listView);
        dialog.addNegativeButton(R.string.cancel, new ClickActionListener(14, this));
        dialog.show();
    }
}
