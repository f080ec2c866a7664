// Stand-in for preferencelib's BasePreferenceFragment (com.extra.preferencelib).
package com.extra.preferencelib.fragments;

import android.content.Context;
import android.preference.PreferenceFragment;

public class BasePreferenceFragment extends PreferenceFragment {
    protected Context mContext;
}
