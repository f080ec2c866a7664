/*
 * Thin wrapper over the platform UserManager and PackageManager, both fetched from the context
 * given to the constructor. Each method unwraps a UserHandleCompat to its platform userHandle
 * before calling the system, and getUserProfiles goes the other way, wrapping each platform
 * UserHandle in a UserHandleCompat.
 */
package com.jallevia.launcher.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@TargetApi(21)
public final class UserManagerCompatVL {
    public UserManager userManager;
    public final PackageManager packageManager;
    public final Context context;

    public final List getUserProfiles() {
        List<UserHandle> profiles = userManager.getUserProfiles();
        if (profiles == null) {
            // A null profile list becomes the shared immutable empty list, so callers must not add
            // to the result in that case.
            return Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList(profiles.size());
        for (UserHandle user : profiles) {
            arrayList.add(UserHandleCompat.fromUserHandle(user));
        }
        return arrayList;
    }

    public final long getSerialNumberForUser(UserHandleCompat user) {
        return userManager.getSerialNumberForUser(user.userHandle);
    }

    public final Drawable getBadgedIcon(Drawable drawable, UserHandleCompat user) {
        return packageManager.getUserBadgedIcon(drawable, user.userHandle);
    }

    /**
     * Falls back to the unmodified label when user is null or when the badging call throws.
     */
    public final CharSequence getBadgedLabel(CharSequence label, UserHandleCompat user) {
        try {
            if (user != null) {
                return packageManager.getUserBadgedLabel(label, user.userHandle);
            }
        } catch (Exception ignored) {
        }
        return label;
    }


    public UserManagerCompatVL(Context context) {
        userManager = (UserManager) context.getSystemService("user");
        packageManager = context.getPackageManager();
        this.context = context;
    }
}
