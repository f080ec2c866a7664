/*
 * Rebuilds a TwoNumberPickerPreference.SavedState from a parcel: the base state is read by the
 * constructor, then the formatted pair string, in the same order writeToParcel writes them.
 */
package com.jallevia.launcher.setting.sub;

import android.os.Parcel;
import android.os.Parcelable;

public final class TwoNumberPickerSavedStateCreator implements Parcelable.Creator<TwoNumberPickerPreference.SavedState> {
    @Override
    public final TwoNumberPickerPreference.SavedState createFromParcel(Parcel source) {
        TwoNumberPickerPreference.SavedState state = new TwoNumberPickerPreference.SavedState(source);
        state.savedValue = source.readString();
        return state;
    }

    @Override
    public final TwoNumberPickerPreference.SavedState[] newArray(int size) {
        return new TwoNumberPickerPreference.SavedState[size];
    }
}
