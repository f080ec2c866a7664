/*
 * Acts as the Parcelable creator for LockPatternView.SavedState: it rebuilds one state object from
 * a Parcel or allocates an empty typed array of them.
 */
package com.jallevia.launcher.locker;

import android.os.Parcel;
import android.os.Parcelable;

public final class LockPatternParcelableCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new LockPatternView.SavedState(parcel);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        return new LockPatternView.SavedState[size];
    }
}
