/*
 * Wraps a platform UserHandle in the launcher's compat type. myUserHandle wraps the calling
 * process's user, and fromUser maps null to null instead of wrapping it.
 */
package com.midelor.compat;

import android.os.Process;
import android.os.UserHandle;

public class UserHandleCompat extends com.jallevia.launcher.compat.UserHandleCompat {

    public UserHandleCompat(UserHandle user) {
        super(user);
    }

    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat(Process.myUserHandle());
    }

    public static UserHandleCompat fromUser(UserHandle user) {
        return user == null ? null : new UserHandleCompat(user);
    }
}
