/*
 * Resolves and lists launchable activities through PackageManager, wrapping each ResolveInfo in a
 * PackageShortcutInfo built with the stored context. The user handle arguments are not used, and
 * context and packageManager must be set before either query runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.midelor.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PackageAppProvider extends AppsCompatBase
{
    public Context context;
    public PackageManager packageManager;
    public ArrayList apps;

    @Override
    public final AppShortcutInfo resolveActivity(Intent intent, UserHandleCompat userhandlecompat)
    {
        ResolveInfo resolveinfo = packageManager.resolveActivity(intent, 0);
        if(resolveinfo != null)
            return new PackageShortcutInfo(context, resolveinfo);
        else
            return null;
    }

    @Override
    public final List queryLauncherActivities(UserHandleCompat userhandlecompat)
    {
        // MAIN plus LAUNCHER, with no package set, matches launcher entry activities in every
        // package.
        Intent intent = new Intent("android.intent.action.MAIN", (Uri)null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(null);
        List list = packageManager.queryIntentActivities(intent, 0);
        ArrayList arraylist = new ArrayList(list.size());
        ResolveInfo resolveinfo;
        // The update clause adds one wrapper per ResolveInfo, keeping PackageManager's order.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); arraylist.add(new PackageShortcutInfo(context, resolveinfo)))
            resolveinfo = (ResolveInfo)iterator.next();

        return arraylist;
    }

    /**
     * The copy is made under the lock, so callers can change it without touching apps; the
     * elements themselves stay shared.
     */
    public final synchronized ArrayList getAppsCopy()
    {
        return new ArrayList(apps);
    }
}
