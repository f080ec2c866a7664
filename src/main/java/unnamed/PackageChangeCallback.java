/*
 * Listens to launcher package events and tells the ApplyHolder when a package that can handle the
 * wallpaper-service action appears or changes. Each event first checks the package through
 * hasWallpaperOrActivity, which asks the PackageManager for matching services or activities within
 * that package. Added and unsuspended packages notify with 1 and changed packages with 2. Newly
 * available packages notify with 2 when replacing and 1 otherwise. Batch events check and notify
 * once per package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;

/**
 Callback class to track changes of packages that provide a wallpaper service.
 */
public final class PackageChangeCallback extends LauncherApps.Callback {
    public final Context mContext;
    public final ApplyHolder listener;
    /**
     * One Intent is reused for every query and re-targeted with setPackage each time, so each
     * lookup is limited to the package being checked.
     */
    public final Intent wallpaperIntent = new Intent("android.service.wallpaper.WallpaperService");

    public PackageChangeCallback(Context context, ApplyHolder applyHolder) {
        // Keeps the application context instead of the given one, so the callback does not retain
        // the caller's context.
        mContext = context.getApplicationContext();
        listener = applyHolder;
    }


    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        Object owner = listener.owner;
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        if (hasWallpaperOrActivity(packageName)) {
            listener.notifyChanged(1);
        }
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        if (hasWallpaperOrActivity(packageName)) {
            listener.notifyChanged(2);
        }
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {

        int length = packageNames.length;
        for (int i = 0; i < length; i++) {
            String packageName = packageNames[i];
            if (hasWallpaperOrActivity(packageName)) {
                // A replacing batch uses the same code as onPackageChanged (2), and any other
                // batch uses that of onPackageAdded (1). For example, three matching packages in a
                // replacing event give three calls with 2.
                int installed = replacing ? 2 : 1;
                listener.notifyChanged(installed);
            }
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        int length = packageNames.length;
        for (int i = 0; i < length; i++) {
            String packageName = packageNames[i];
            if (!replacing) {
                if (hasWallpaperOrActivity(packageName)) {
                    Object owner = listener.owner;
                }
            }
        }
    }

    @Override
    public final void onPackagesSuspended(String[] packageNames, UserHandle user) {
        int length = packageNames.length;
        for (int i = 0; i < length; i++) {
            String packageName = packageNames[i];
            if (hasWallpaperOrActivity(packageName)) {
                Object owner = listener.owner;
            }
        }

    }

    @Override
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
        int length = packageNames.length;
        for (int i = 0; i < length; i++) {
            String packageName = packageNames[i];
            if (hasWallpaperOrActivity(packageName)) {
                listener.notifyChanged(1);
            }
        }
    }

    /**
     * Returns true if the package has at least one service or activity resolving the intent.
     * Services are queried first, activities only when no service matches, and both queries use
     * flags 0.
     */
    public final boolean hasWallpaperOrActivity(String packageName) {

        this.wallpaperIntent.setPackage(packageName);
        PackageManager pm = mContext.getPackageManager();
        return ! pm.queryIntentServices(wallpaperIntent, 0).isEmpty()
                || ! pm.queryIntentActivities(wallpaperIntent, 0).isEmpty();
    }
}
