/*
 * A dialog preference that edits a pair of integers with two number pickers and stores them as one
 * string of the form "first x second". The constructor reads the ranges, defaults and labels from
 * styled attributes. onSetInitialValue and onRestoreInstanceState pass that string to
 * applyFromString, which parses it and hands the numbers to applyValues to clamp, persist and show
 * as the summary. onBindDialogView needs firstValue and secondValue to be set already, and
 * onDialogClosed reads back the pickers that the bind stored.
 */
package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.ThemeAttributes;

public class TwoNumberPickerPreference extends DialogPreference {

    public final int firstMin;
    public final int firstMax;
    public final int secondMin;
    public final int secondMax;
    public final int defaultFirst;
    public final int defaultSecond;
    public final String title1;
    public final String title2;
    /**
     * firstValue and secondValue hold the current clamped pair, and every dialog bind seeds the
     * pickers from them.
     */
    public int firstValue;
    public int secondValue;
    public NumberPicker firstPicker;
    public NumberPicker secondPicker;

    public TwoNumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(R.layout.two_number_picker_preference_layout);

        // Index 3 and index 4 each give an int array resource whose first two entries are the min
        // and max. Index 0 optionally gives a two-entry array of defaults, and indices 1 and 2
        // give the picker titles.
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.shapeAttrs, 0, 0);
        final int first = a.getResourceId(3, 0);
        final int firstArray[] = a.getResources().getIntArray(first);
        firstMin = firstArray[0];
        firstMax = firstArray[1];
        final int second = a.getResourceId(4, 0);
        final int secondArray[] = a.getResources().getIntArray(second);
        secondMin = secondArray[0];
        secondMax = secondArray[1];
        final int defaultValues = a.getResourceId(0, -1);
        if (defaultValues != -1) {
            final int defaultValuesArray[] = a.getResources().getIntArray(defaultValues);
            defaultFirst = defaultValuesArray[0];
            defaultSecond = defaultValuesArray[1];
        } else {
            // With no default array, each default falls back to the minimum of its own range.
            defaultFirst = firstMin;
            defaultSecond = secondMin;
        }
        title1 = a.getString(1);
        title2 = a.getString(2);
        a.recycle();
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);

        firstPicker = view.findViewById(R.id.picker1);
        // Wrapping lets the user scroll past the max back to the min, and the reverse.
        firstPicker.setWrapSelectorWheel(true);
        firstPicker.setMinValue(firstMin);
        firstPicker.setMaxValue(firstMax);
        firstPicker.setValue(firstValue);

        secondPicker = view.findViewById(R.id.picker2);
        secondPicker.setWrapSelectorWheel(true);
        secondPicker.setMinValue(secondMin);
        secondPicker.setMaxValue(secondMax);
        secondPicker.setValue(secondValue);

        ((TextView) view.findViewById(R.id.title1)).setText(title1);
        ((TextView) view.findViewById(R.id.title2)).setText(title2);
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // callChangeListener can veto the change: if it returns false, the picked pair is dropped
        // and nothing is persisted or shown.
        if (positiveResult) {
            final int[] newValue = {firstPicker.getValue(), secondPicker.getValue()};
            if (callChangeListener(newValue)) {
                applyValues(newValue[0], newValue[1]);
            }
        }
    }

    @Override
    public final Object onGetDefaultValue(TypedArray a, int index) {
        return formatPair(defaultFirst, defaultSecond);
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only an exact SavedState class carries the pair, so any other state goes straight to the
        // superclass.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            // Didn't save state for us in onSaveInstanceState
            super.onRestoreInstanceState(state);
        } else {
            SavedState myState = (SavedState) state;
            super.onRestoreInstanceState(myState.getSuperState());
            applyFromString(myState.savedValue);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A persistent preference gets its value back from storage through onSetInitialValue, so
        // only the super state is kept.
        if (isPersistent()) {
            // No need to save instance state since it's persistent
            return superState;
        }

        final SavedState myState = new SavedState(superState);
        myState.savedValue = formatPair(firstValue, secondValue);
        return myState;
    }

    @Override
    public final void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        final String defaultValues = formatPair(defaultFirst, defaultSecond);
        if (restorePersistedValue) {
            // If nothing is stored yet, the formatted defaults are used, so the summary is set
            // even on first run.
            final String prefString = getPersistedString(defaultValues);
            applyFromString(prefString);
        } else {
            applyFromString(defaultValues);
        }
    }

    /**
     * Both values are clamped to their ranges before they are stored. With a range of 2..6, an
     * input of 9 becomes 6 and an input of 0 becomes 2.
     */
    public final void applyValues(int a, int b) {
        if (a < firstMin) {
            a = firstMin;
        } else if (a > firstMax) {
            a = firstMax;
        }
        if (b < secondMin) {
            b = secondMin;
        } else if (b > secondMax) {
            b = secondMax;
        }

        firstValue = a;
        secondValue = b;
        final String formatted = formatPair(a, b);
        // persistString stores the string only when the preference is persistent, but the summary
        // is updated either way.
        persistString(formatted);
        setSummary(formatted);
    }

    /**
     * Parses "4 x 5": sep is 1, so substring(0, 1) gives "4" and substring(4) gives "5". A part
     * that is not an integer makes parseInt throw NumberFormatException.
     */
    public final void applyFromString(String raw) {
        final int sep = raw.indexOf(" x ");
        final int[] p;
        if (sep == -1) {
            p = null;
        } else {
            p = new int[]{Integer.parseInt(raw.substring(0, sep)), Integer.parseInt(raw.substring(sep + 3))};
        }
        applyValues(p[0], p[1]);
    }

    /**
     * Produces exactly the form that applyFromString splits on " x ", so the two round-trip.
     */
    public static String formatPair(int a, int b) {
        return a + " x " + b;
    }

    /**
     * Holds the formatted pair across instance-state save and restore for a preference that is not
     * persistent. CREATOR reads the string after the super state, in the same order writeToParcel
     * wrote it.
     */
    public static class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new TwoNumberPickerSavedStateCreator();
        public String savedValue;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(savedValue);
        }
    }
}
