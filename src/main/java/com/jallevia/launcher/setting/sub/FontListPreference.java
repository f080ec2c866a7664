/*
 * Lets the user pick a font from a single-choice dialog and saves the choice as this preference's
 * string. The constructor builds the summary from the stored pref_theme_select_font value.
 * showDialog loads the font list from FontManager, starts a FontLoadTask for the item list and
 * preselects the entry whose value matches selectedFont. Closing the dialog positively with a
 * valid selectedIndex runs the change listener; setSelectedFont then persists the value and
 * updates the summary, and FontApplierRegistry.applier applies the font. Clicks are ignored unless
 * FeatureChecks reports the unlock feature as unlocked.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.ApiLevel26Helper;
import unnamed.DialogClickListener;
import unnamed.FeatureChecks;
import unnamed.FontApplierRegistry;
import unnamed.FontInfo;
import unnamed.FontListAdapter;
import unnamed.FontLoadTask;
import unnamed.FontManager;
import unnamed.ThemePrefs;

/**
 * A dialog preference that lists user fonts. The stored value is matched against
 * FontInfo.getValue().
 */
public class FontListPreference extends DialogPreference {
    /**
     * Adapter created in showDialog and passed to the dialog as its item list.
     */
    public FontListAdapter clickListener;
    public ArrayList fontItems;
    public ArrayList fontList;
    /**
     * Set true to force both lists to load again on the next showDialog, which clears it.
     */
    public boolean needsReload;
    public String selectedFont;
    /**
     * Row to apply when the dialog closes; -1 means nothing matched.
     */
    public int selectedIndex;
    public final Context context;

    public FontListPreference(Context paramContext) {
        this(paramContext, (AttributeSet) null);
    }

    public FontListPreference(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.needsReload = false;
        this.context = paramContext;
        int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // The stored value is semicolon-separated, and the summary joins the first field with the
        // second and third in brackets. With the default string, split with limit -1 keeps the
        // trailing empty field, giving six parts and the summary DEFAULT[NORMAL][system].
        String str = PreferenceManager.getDefaultSharedPreferences(paramContext).getString("pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        if (str != null && !str.isEmpty()) {
            String[] arrayOfString = str.split(";", -1);
            if (arrayOfString != null && arrayOfString.length >= 5) {
                StringBuffer stringBuffer = new StringBuffer();
                if (arrayOfString[0] != null)
                    stringBuffer.append(arrayOfString[0]);
                if (arrayOfString[1] != null) {
                    stringBuffer.append("[");
                    stringBuffer.append(arrayOfString[1]);
                    stringBuffer.append("]");
                }
                if (arrayOfString[2] != null) {
                    stringBuffer.append("[");
                    stringBuffer.append(arrayOfString[2]);
                    stringBuffer.append("]");
                }
                setSummary(stringBuffer.toString());
            }
        }
    }

    /**
     * Scans from the end, so with duplicate values the last match wins. Returns -1 when no font is
     * selected, the list is null or empty, or nothing matches.
     */
    public final int findSelectedIndex() {
        String str = this.selectedFont;
        if (str != null && this.fontList != null && !this.fontList.isEmpty() && this.fontList.size() != 0) {
            for (int i = this.fontList.size() - 1; i >= 0; i--) {
                if (((FontInfo) this.fontList.get(i)).getValue().equals(str))
                    return i;
            }
            return -1;
        }
        return -1;
    }

    /**
     * The value is persisted even when it is not in the list; the summary changes only on a match,
     * to that font's name.
     */
    public final void setSelectedFont(String paramString) {
        this.selectedFont = paramString;
        persistString(paramString);
        int i = findSelectedIndex();
        if (i >= 0) {
            if (this.fontList != null && !this.fontList.isEmpty() && this.fontList.size() != 0) {
                setSummary(((FontInfo) this.fontList.get(i)).name);
                return;
            }
            setSummary((CharSequence) null);
        }
    }

    @Override
    public final void onDialogClosed(boolean paramBoolean) {
        String str;
        super.onDialogClosed(paramBoolean);
        // A negative result, a -1 index or an empty list ends here without saving.
        if (paramBoolean && this.selectedIndex >= 0 && this.fontList != null && !this.fontList.isEmpty() && this.fontList.size() != 0) {
            str = ((FontInfo) this.fontList.get(this.selectedIndex)).getValue();
            // A change listener returning false vetoes both the save and the applying of the font.
            if (callChangeListener(str) && str != null) {
                setSelectedFont(str);
                FontApplierRegistry.applier.applyFont(str);
            }
        }
    }

    @Override
    public final void onClick() {
        if (FeatureChecks.isUnlockFeatureUnlocked(getContext()))
            super.onClick();
    }

    @Override
    public final Object onGetDefaultValue(TypedArray paramTypedArray, int paramInt) {
        return paramTypedArray.getString(paramInt);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable paramParcelable) {
        // Only this class's SavedState carries a font; any other state goes straight to the
        // superclass.
        if (paramParcelable != null && paramParcelable.getClass().equals(SavedState.class)) {
            SavedState savedState = (SavedState) paramParcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            setSelectedFont(savedState.font);
            return;
        }
        super.onRestoreInstanceState(paramParcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        // A persistent preference recovers its value from storage, so the font is written into the
        // state only when persistence is off.
        if (isPersistent())
            return parcelable;
        SavedState savedState = new SavedState(parcelable);
        savedState.font = this.selectedFont;
        return savedState;
    }

    @Override
    public final void onSetInitialValue(boolean paramBoolean, Object paramObject) {
        // When restoring, the current selectedFont is the fallback if nothing is stored.
        setSelectedFont(paramBoolean ? getPersistedString(this.selectedFont) : (String) paramObject);
    }

    @Override
    public final void showDialog(Bundle paramBundle) {
        // The font list is loaded here directly, while the item list is handed to FontLoadTask
        // through execute.
        if (this.needsReload || this.fontList == null || this.fontList.isEmpty())
            this.fontList = FontManager.getInstance().loadUserFonts(this.context);
        if (this.needsReload || this.fontItems == null || this.fontItems.isEmpty() || this.fontItems.size() == 0)
            (new FontLoadTask(this)).execute(new Integer[0]);
        this.needsReload = false;
        if (this.fontList != null && !this.fontList.isEmpty()) {
            AlertDialogBuilder alertDialog;
            this.selectedIndex = findSelectedIndex();
            // A theme that defines materialAlertDialogTheme gets builder style 0; otherwise the
            // round dialog style is used.
            if (getContext().getTheme().resolveAttribute(R.attr.materialAlertDialogTheme, new TypedValue(), true)) {
                alertDialog = new AlertDialogBuilder(getContext(), 0);
            } else {
                alertDialog = new AlertDialogBuilder(getContext(), R.style.LibTheme_MD_Dialog_Round);
            }
            this.selectedIndex = findSelectedIndex();
            this.clickListener = new FontListAdapter(this, 0);
            alertDialog.setSingleChoiceItems(this.clickListener, this.selectedIndex, (DialogInterface.OnClickListener) new DialogClickListener(11, this));
            alertDialog.setPositiveButton(null, (DialogInterface.OnClickListener) null);
            alertDialog.show();
            onClick((DialogInterface) null, -2);
            return;
        }
        // Reached only when no user fonts were loaded; the message is handed to
        // ApiLevel26Helper.throwIllegalState.
        ApiLevel26Helper.throwIllegalState("ListPreference requires an entries array and an entryValues array.");
    }

    /**
     * Carries the selected font across instance-state saves when the preference is not persistent.
     */
    public static class SavedState extends BaseSavedState {
        public String font;

        public SavedState(Parcelable param1Parcelable) {
            super(param1Parcelable);
        }

        public SavedState(Parcel param1Parcel) {
            super(param1Parcel);
            // Read in the same order that writeToParcel writes: superclass data first, then the
            // font string.
            this.font = param1Parcel.readString();
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel param2Parcel) {
                return new SavedState(param2Parcel);
            }

            @Override
            public SavedState[] newArray(int param2Int) {
                return new SavedState[param2Int];
            }
        };

        @Override
        public final void writeToParcel(Parcel param1Parcel, int param1Int) {
            super.writeToParcel(param1Parcel, param1Int);
            param1Parcel.writeString(this.font);
        }
    }
}
