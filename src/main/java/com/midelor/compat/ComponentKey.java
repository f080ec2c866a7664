/*
 * Pairs a component name with a user handle so that one app component can be told apart per user,
 * both as a map key and across Parcels. Equality and hashing cover both fields. The Parcel format
 * writes the component name first and the user handle second, and the creator reads them back in
 * that same order.
 */
package com.midelor.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import java.util.Objects;

public class ComponentKey implements Parcelable {
    public static final Parcelable.Creator<ComponentKey> CREATOR = new Parcelable.Creator<ComponentKey>() {
        @Override
        public ComponentKey createFromParcel(Parcel parcel) {
            // Reads must follow the order in writeToParcel: component name first, then user
            // handle.
            ComponentName componentName = ComponentName.readFromParcel(parcel);
            UserHandle user = UserHandle.readFromParcel(parcel);
            return new ComponentKey(componentName, UserHandleCompat.fromUser(user));
        }

        @Override
        public ComponentKey[] newArray(int size) {
            return new ComponentKey[size];
        }
    };
    public final ComponentName componentName;
    public final UserHandleCompat user;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey key = (ComponentKey) other;
        return Objects.equals(this.componentName, key.componentName) && Objects.equals(this.user, key.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.componentName, this.user);
    }

    @Override
    public String toString() {
        return this.componentName.flattenToString() + "#" + this.user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ComponentName.writeToParcel(this.componentName, parcel);
        // A null user is written as a null handle, and fromUser turns that back into a null user
        // on read.
        UserHandle.writeToParcel(this.user == null ? null : this.user.getUser(), parcel);
    }
}
