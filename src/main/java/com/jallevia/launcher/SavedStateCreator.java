/*
 * Rebuilds a PagedView.SavedState from a parcel, reading the saved page as an int after the base
 * state.
 */
package com.jallevia.launcher;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores the saved page of a PagedView.
 */
public final class SavedStateCreator implements Parcelable.Creator<PagedView.SavedState> {
    @Override
    public PagedView.SavedState createFromParcel(Parcel in) {
        PagedView.SavedState state = new PagedView.SavedState(in);
        // The writer must put this int directly after the base state, or the page is read from the
        // wrong position.
        state.savedPage = in.readInt();
        return state;
    }

    @Override
    public PagedView.SavedState[] newArray(int size) {
        return new PagedView.SavedState[size];
    }
}
