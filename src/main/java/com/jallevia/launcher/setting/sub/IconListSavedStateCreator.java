/*
 * Rebuilds an IconListPreference.SavedState from a parcel: the superclass constructor reads its
 * own fields first, and then the saved value string is read, in the same order it was written.
 */
package com.jallevia.launcher.setting.sub;

import android.os.Parcel;
import android.os.Parcelable;

public final class IconListSavedStateCreator implements Parcelable.Creator<IconListPreference.SavedState> {
    @Override
    public final IconListPreference.SavedState createFromParcel(Parcel source) {
        IconListPreference.SavedState state = new IconListPreference.SavedState(source);
        state.savedValue = source.readString();
        return state;
    }

    @Override
    public final IconListPreference.SavedState[] newArray(int size) {
        return new IconListPreference.SavedState[size];
    }
}
