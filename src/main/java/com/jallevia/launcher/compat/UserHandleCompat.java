/*
 * Wraps one UserHandle in five fields that all hold the same reference, and gives equality,
 * hashing and text from that handle so wrappers work as map keys.
 */
package com.jallevia.launcher.compat;

import android.os.Process;
import android.os.UserHandle;

/**
 * A user profile the launcher shows apps for, compared and hashed by its UserHandle.
 */
public class UserHandleCompat {
    public final UserHandle userHandle;
    public final UserHandle handle;
    public final UserHandle mUser;
    public final UserHandle a;
    public final UserHandle user;

    public UserHandleCompat(UserHandle user) {
        // All five fields are assigned the one handle, so reading any of them gives the same
        // value.
        userHandle = handle = mUser = a = this.user = user;
    }

    public static UserHandleCompat myUserHandle() {
        // Each call builds a new wrapper, so two results are equal but not the same object;
        // compare with equals.
        return new UserHandleCompat(Process.myUserHandle());
    }

    public static UserHandleCompat current() {
        return myUserHandle();
    }

    public static UserHandleCompat fromUser(UserHandle user) {
        // Null in gives null out, so callers must check the result before using it.
        return user == null ? null : new UserHandleCompat(user);
    }

    public static UserHandleCompat fromUserHandle(UserHandle user) {
        return fromUser(user);
    }

    public UserHandle getUser() {
        return userHandle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserHandleCompat && userHandle.equals(((UserHandleCompat) other).userHandle);
    }

    @Override
    public int hashCode() {
        return userHandle.hashCode();
    }

    @Override
    public String toString() {
        return userHandle.toString();
    }
}
