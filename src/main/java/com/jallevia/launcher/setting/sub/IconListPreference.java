/*
 * A dialog-backed list preference where each entry can carry an icon, with the chosen icon
 * previewed in the row's widget frame. The constructor reads entries, summaries, values, icons and
 * feature flags from styled attributes, and values are stored as strings through setValue, which
 * also updates the summary. The choice is made in a dialog built by showDialog or showIconDialog
 * with the custom AlertDialogBuilder, or by onPrepareDialogBuilder for the platform builder, and
 * onDialogClosed turns selectedIndex back into a value. onBindView keeps the row in boundView,
 * which updatePreview and applyPreviewPadding need before they can draw, and picks a card
 * background from the isTop and isBottom flags.
 */
package com.jallevia.launcher.setting.sub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.ApiLevel26Helper;
import unnamed.BaseChip;
import unnamed.CancelClickListener;
import unnamed.CircleDrawable;
import unnamed.DialogClickListener;
import unnamed.DismissClickListener;
import unnamed.IconPackLoader;
import unnamed.ItemSelectListener;
import unnamed.AlertDialogBuilder;
import unnamed.ThemeAttributes;
import unnamed.PositiveClickListener;
import unnamed.ShowClickListener;
import unnamed.SortClickListener;
import unnamed.SourceAdapter;

public class IconListPreference extends DialogPreference {
    public boolean showOkButton;
    public CharSequence[] entries;
    public CharSequence[] summaries;
    public CharSequence[] entryValues;
    public CharSequence[] featureFlags;
    public int selectedIndex;
    public String selectedValue;
    public boolean hasPrimeEntry;
    public boolean summaryEnabled;
    public final boolean isTop;
    public final boolean isBottom;
    public Drawable[] icons;
    public float density;
    public int backgroundColor;
    /**
     * Icon positions holding a replacement icon from setCustomIcon; updatePreview leaves these
     * untinted.
     */
    public final ArrayList modifiedIndexes;
    public static final int DEFAULT_INDEX = 0;
    public View boundView;

    public IconListPreference(Context context) {
        this(context, null);
    }

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.showOkButton = false;
        this.density = 0;
        this.backgroundColor = 0;
        this.modifiedIndexes = new ArrayList();
        this.summaryEnabled = true;
        this.hasPrimeEntry = false;
        Drawable[] drawableArr = null;
        // Attribute slots are read by position in ThemeAttributes.navAttrs: 3 entries, 6
        // summaries, 7 entry values, 4 icon array, 5 feature flags, 2 summary toggle, 1 isTop, 0
        // isBottom.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, ThemeAttributes.navAttrs, 0, 0);
        this.entries = obtainStyledAttributes.getTextArray(3);
        this.summaries = obtainStyledAttributes.getTextArray(6);
        this.entryValues = obtainStyledAttributes.getTextArray(7);
        TypedValue typedValue = new TypedValue();
        // The icon attribute references an array resource; if it is absent, icons stays null and
        // updatePreview never draws an icon.
        if (obtainStyledAttributes.getValue(4, typedValue)) {
            Resources resources = obtainStyledAttributes.getResources();
            TypedArray obtainTypedArray = resources.obtainTypedArray(typedValue.resourceId);
            int length = obtainTypedArray.length();
            drawableArr = new Drawable[length];
            for (int i = 0; i < length; i++) {
                int resourceId = obtainTypedArray.getResourceId(i, 0);
                // An item with no resource id leaves a null slot, so icon positions still line up
                // with entries and entryValues.
                if (resourceId != 0) {
                    drawableArr[i] = resources.getDrawable(resourceId);
                } else {
                    drawableArr[i] = null;
                }
            }
            obtainTypedArray.recycle();
        }
        this.icons = drawableArr;
        this.featureFlags = obtainStyledAttributes.getTextArray(5);
        this.summaryEnabled = obtainStyledAttributes.getBoolean(2, true);
        Boolean MIUI = obtainStyledAttributes.getBoolean(1, false);
        Boolean ONEUI = obtainStyledAttributes.getBoolean(0, false);
        this.isTop = MIUI;
        this.isBottom = ONEUI;
        // Runs after featureFlags is copied out and before the typed array is recycled; it only
        // reads the copied array.
        checkPrimeEntry();
        obtainStyledAttributes.recycle();
        // Scale factor used to turn dp sizes into pixels in the preview methods.
        this.density = getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Scans from the last value to the first, so with duplicate values the last match wins: for
     * values a, b, a and input a the result is 2. Returns -1 for null input, a null value array or
     * no match.
     */
    public final int indexOfValue(String str) {
        if (str != null) {
            CharSequence[] charSequenceArr = this.entryValues;
            if (charSequenceArr != null) {
                for (int length = charSequenceArr.length - 1; length >= 0; length--) {
                    if (this.entryValues[length].equals(str)) {
                        return length;
                    }
                }
                return -1;
            }
        }
        return -1;
    }

    public final void setEntries(int i) {
        this.entries = getContext().getResources().getTextArray(i);
    }

    public final void setEntryValues(int i) {
        this.entryValues = getContext().getResources().getTextArray(i);
    }

    /**
     * hasPrimeEntry is reset first, then set if any flag equals isPrime; null flags are skipped
     * and the scan stops at the first match.
     */
    public final void checkPrimeEntry() {
        CharSequence[] charSequenceArr;
        this.hasPrimeEntry = false;
        if (this.featureFlags != null) {
            int i = 0;
            while (true) {
                charSequenceArr = this.featureFlags;
                if (i >= charSequenceArr.length) {
                    break;
                } else if (charSequenceArr[i] == null || !charSequenceArr[i].equals("isPrime")) {
                    i++;
                } else {
                    this.hasPrimeEntry = true;
                    return;
                }
            }
        }
    }

    public final void updatePreview() {
        View view2 = this.boundView;
        if (view2 != null) {
            ImageView imageView = new ImageView(getContext());
            int dimensionPixelOffset = getContext().getResources().getDimensionPixelOffset(R.dimen.icon_list_preference_preview_width);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dimensionPixelOffset, dimensionPixelOffset);
            LinearLayout linearLayout = view2.findViewById(android.R.id.widget_frame);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), (int) (this.density * 8.0f), linearLayout.getPaddingBottom());
                int childCount = linearLayout.getChildCount();
                // Clearing the old children keeps exactly one preview image even when the row is
                // bound repeatedly.
                if (childCount > 0) {
                    linearLayout.removeViews(0, childCount);
                }
                linearLayout.addView(imageView, layoutParams);
                linearLayout.setMinimumWidth(0);
                // The index comes from the persisted value under this preference's key, not from
                // selectedValue; a null or unknown value gives -1 and leaves the image empty.
                int indexOfValue = indexOfValue(getSharedPreferences().getString(getKey(), null));
                Drawable[] drawableArr = this.icons;
                // The bounds check rejects -1 and anything past the icon array, e.g. index 7 with
                // seven icons shows nothing.
                if (drawableArr != null && drawableArr.length > indexOfValue && indexOfValue >= 0) {
                    // Custom icons keep their own colors; bundled ones are tinted
                    if (!this.modifiedIndexes.contains(Integer.valueOf(indexOfValue))) {
                        imageView.setColorFilter(IconPackLoader.getIconColor(getContext()), PorterDuff.Mode.SRC_IN);
                    } else {
                        imageView.clearColorFilter();
                    }
                    imageView.setImageDrawable(drawableArr[indexOfValue]);
                }
            }
        }
    }

    public final void applyPreviewPadding() {
        View view2;
        LinearLayout linearLayout;
        // Runs only with a nonzero backgroundColor and a bound row, and replaces whatever
        // updatePreview put in the frame with a color swatch.
        if (this.backgroundColor != 0 && (view2 = this.boundView) != null && (linearLayout = view2.findViewById(android.R.id.widget_frame)) != null) {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setPadding(linearLayout.getPaddingLeft(), linearLayout.getPaddingTop(), (int) (this.density * 8.0f), linearLayout.getPaddingBottom());
            linearLayout.removeAllViews();
            ImageView imageView = new ImageView(getContext());
            // A 31dp square in pixels, e.g. 62px at density 2.0; the 8dp right padding and the 5dp
            // circle argument are scaled the same way.
            int i = (int) (this.density * 31.0f);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(i, i));
            linearLayout.setMinimumWidth(0);
            imageView.setBackgroundDrawable(new CircleDrawable((int) (5.0f * this.density)));
            imageView.setImageDrawable(new ColorDrawable(this.backgroundColor));
        }
    }

    /**
     * The value is stored and persisted first; the summary changes only when the value maps to an
     * index inside entries, so an unknown value keeps the old summary.
     */
    public final void setValue(String str) {
        this.selectedValue = str;
        persistString(str);
        int indexOfValue = indexOfValue(this.selectedValue);
        if (indexOfValue >= 0) {
            CharSequence[] charSequenceArr = this.entries;
            if (indexOfValue < charSequenceArr.length) {
                setSummary(charSequenceArr[indexOfValue]);
            }
        }
    }

    public final void setCustomIcon(BitmapDrawable icon) {
        // Only slot 6 is replaceable, and only when there are more than six icons; it is marked
        // modified so its preview is not tinted. The preview refreshes in every case.
        if (this.icons.length > 6) {
            this.icons[6] = icon;
            this.modifiedIndexes.add(6);
        }
        updatePreview();
    }

    public final void showIconDialog() {
        // Both arrays are required; without them the failure helper is called and no dialog is
        // built.
        if (this.entries == null || this.entryValues == null) {
            ApiLevel26Helper.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext(), R.style.LibTheme_MD_Dialog_Round);
        this.selectedIndex = indexOfValue(this.selectedValue);
        builder.setSingleChoiceItems(new SourceAdapter(0, this), this.selectedIndex, null);
        builder.setOnClickAndDismiss(new ShowClickListener(this, 1),  new DialogClickListener(8, this));
        AlertDialogBuilder titledBuilder = builder.setTitle(getDialogTitle());
        CharSequence dialogMessage = getDialogMessage();
        titledBuilder.params.message = dialogMessage;
        titledBuilder.setNegativeButton(R.string.cancel, new CancelClickListener(2));
        builder.buildDialog();
        // DialogPreference records this as the last pressed button, so closing without a later
        // positive click reports a non-positive result to onDialogClosed.
        onClick(null, DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        if (this.entries == null || this.entryValues == null) {
            ApiLevel26Helper.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
	    this.selectedIndex = indexOfValue(this.selectedValue);
        builder.setSingleChoiceItems(new SourceAdapter(0, this), this.selectedIndex, new ItemSelectListener(0, this));
        builder.setPositiveButton(null, null);
    }

    @Override
    public final void onDialogClosed(boolean z) {
        super.onDialogClosed(z);
        // Commits only on a positive result with a real selection; the change listener can veto,
        // and only an accepted value reaches setValue and storage.
        if (z && this.selectedIndex >= 0 && this.entryValues != null) {
            String charSequence = this.entryValues[this.selectedIndex].toString();
            if (callChangeListener(charSequence) && charSequence != null) {
                setValue(charSequence);
            }
        }
    }

    @Override
    public final Object onGetDefaultValue(TypedArray typedArray, int i) {
        return typedArray.getString(i);
    }

    @Override
    public final void onSetInitialValue(boolean z, Object obj) {
        // When restoring, the persisted string is used, falling back to the current selectedValue;
        // otherwise the default from onGetDefaultValue is applied.
        setValue(z ? getPersistedString(this.selectedValue) : (String) obj);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        // Kept so the preview methods can redraw into this row later, e.g. after setCustomIcon.
        this.boundView = view;
        updatePreview();
        // Order matters: when a background color is set, the swatch replaces the icon preview
        // drawn just before.
        applyPreviewPadding();
        boolean Miui = this.isTop;
        boolean OneUi = this.isBottom;
        // Both flags give a full card and one flag gives the top or bottom card; with neither flag
        // set, the layout's own background is kept untinted.
        if ((OneUi || Miui)) {
            if (Miui && OneUi) {
                view.setBackgroundResource(R.drawable.pref_card_style_full);
            } else {
                if (Miui) {
                    view.setBackgroundResource(R.drawable.pref_card_style_top);
                } else if (OneUi) {
                    view.setBackgroundResource(R.drawable.pref_card_style_bottom);
                } else {
                    view.setBackgroundResource(R.drawable.pref_card_style_middle);
                }
            }
            Drawable background = view.getBackground();
            if (background != null) {
                // SRC_IN keeps the card shape from the drawable and fills it with the setting
                // color.
                int settingColor = IconPackLoader.getSettingColor(getContext());
                background.setColorFilter(new PorterDuffColorFilter(settingColor, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public final void showDialog(Bundle bundle) {
        if (this.entries == null || this.entryValues == null) {
            ApiLevel26Helper.fail("ListPreference requires an entries array and an entryValues array.");
            return;
        }
        getContext().getTheme();
        new TypedValue();
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getContext(), R.style.LibTheme_MD_Dialog_Round);
        this.selectedIndex = indexOfValue(this.selectedValue);
        SourceAdapter itemAdapter = new SourceAdapter(0, this);
        // The same adapter instance backs the list and is also handed to the click listener.
        dialogBuilder.setSingleChoiceItems(itemAdapter, this.selectedIndex, new SortClickListener(3, this, itemAdapter));
        AlertDialogBuilder titledBuilder = dialogBuilder.setTitle(getDialogTitle());
        // With this preference as the dismiss listener, DialogPreference's onDismiss runs and
        // calls onDialogClosed with the recorded button.
        titledBuilder.params.onDismissListener = this;
        CharSequence dialogMessage = getDialogMessage();
        titledBuilder.params.message = dialogMessage;
        titledBuilder.setNegativeButton(R.string.cancel, new DismissClickListener(0));
        // The OK button is added only when showOkButton is set, and it starts false.
        if (this.showOkButton) {
            dialogBuilder.setPositiveButton(R.string.ok, new PositiveClickListener(4, this));
        }
        BaseChip baseChip = dialogBuilder.baseChip;
	    if (baseChip != null) {
		    baseChip.setCornerRadius(getContext().getResources().getDimension(R.dimen.card_round_corner));
	    }
        dialogBuilder.buildDialog();
        onClick(null, DialogInterface.BUTTON_NEGATIVE);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // Persistent preferences reload from SharedPreferences, so only non-persistent ones carry
        // the value in the saved state.
        if (isPersistent()) {
            return onSaveInstanceState;
        }
        SavedState savedState = new SavedState(onSaveInstanceState);
        savedState.savedValue = this.selectedValue;
        return savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only an exact SavedState is unpacked; null or any other state goes straight to the
        // superclass.
        if (parcelable == null || !parcelable.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        // setValue also refreshes the summary; for a non-persistent preference, persistString
        // stores nothing.
        setValue(savedState.savedValue);
    }

    public static class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new IconListSavedStateCreator();
        public String savedValue;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            // The value is written after the superclass data, so reading must follow the same
            // order.
            parcel.writeString(this.savedValue);
        }
    }

}
