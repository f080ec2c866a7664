// Stand-in for android-processes (com.jaredrummler:android-processes).
package com.jaredrummler.android.processes.models;

import android.os.Parcel;

public class AndroidAppProcess {
    /**
     * Reads nothing from the parcel, unlike the library.
     */
    public AndroidAppProcess(Parcel parcel) {
    }
}
