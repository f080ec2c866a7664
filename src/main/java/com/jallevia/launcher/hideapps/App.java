/*
 * Stores one hidden-app entry as a flattened component string and an int taken from the user
 * handle's hash code, which Gson writes under the keys "cn" and "user". The AppInfo constructor
 * fills both values. equal() compares an AppInfo against them, and the package and class getters
 * parse the stored string back into a ComponentName.
 */
package com.jallevia.launcher.hideapps;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.jallevia.launcher.compat.UserHandleCompat;

import unnamed.AppInfo;

@Keep
public class App {
    @SerializedName("cn")
    private String componentName;

    /**
     * Returns true only when the intent's component, flattened, equals the stored string and the
     * user's hash code equals the stored int. A null user counts as 0. A null appInfo, intent or
     * component gives false.
     */
    public boolean equal(AppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }
        Intent intent = appInfo.intent;
        if (intent != null) {
            ComponentName component = intent.getComponent();
            UserHandleCompat userHandleCompat = appInfo.user;
            if (component != null && TextUtils.equals(component.flattenToString(), getComponentName()) && (userHandleCompat != null ? userHandleCompat.handle.hashCode() : 0) == getUserHandle()) {
                return true;
            }
        }
        return false;
    }

    public App() {
    }

    /**
     * Reads the AppInfo's componentName field, not its intent, so the two can differ. A null
     * component leaves componentName null, and a null user stores 0.
     */
    public App(AppInfo col) {
        ComponentName cn = col.componentName;
        UserHandleCompat userHandle = col.user;
        if (cn != null) {
            this.componentName = cn.flattenToString();
        }
        this.userHandle = userHandle != null ? userHandle.handle.hashCode() : 0;
    }

    public String getClassName() {
        ComponentName componentName2;
        // Returns "" for an empty or unparseable string. For example, "com.x/.Main" unflattens to
        // the class "com.x.Main".
        if (TextUtils.isEmpty(this.componentName) || (componentName2 = ComponentName.unflattenFromString(this.componentName)) == null) {
            return "";
        }
        return componentName2.getClassName();
    }

    public String getComponentName() {
        return this.componentName;
    }

    public String getPackageName() {
        ComponentName componentName2;
        if (TextUtils.isEmpty(this.componentName) || (componentName2 = ComponentName.unflattenFromString(this.componentName)) == null) {
            return "";
        }
        return componentName2.getPackageName();
    }

    @SerializedName("user")
    private int userHandle;

    public int getUserHandle() {
        return this.userHandle;
    }

    public void setComponentName(String str) {
        this.componentName = str;
    }

    public void setUserHandle(int i) {
        this.userHandle = i;
    }
}
