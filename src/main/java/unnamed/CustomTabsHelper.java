package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomTabsHelper {
    public final TabsService session;
    public final ComponentName componentName;
    public final Context context;

    public CustomTabsHelper(final TabsService session, final ComponentName componentName, final Context context) {
        this.session = session;
        this.componentName = componentName;
        this.context = context;
    }

    public static void bindCustomTabsService(final Context context, final String s, final CustomTabsConnection serviceConnection) {
        // The connection receives the application context so it does not hold the caller.
        serviceConnection.setApplicationContext(context.getApplicationContext());
        final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // An empty package leaves the intent implicit.
        if (!TextUtils.isEmpty(s)) {
            intent.setPackage(s);
        }
        // 33 is BIND_AUTO_CREATE (1) combined with BIND_WAIVE_PRIORITY (32).
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /**
     * Returns the default http handler's package only if that package offers the Custom Tabs
     * service; otherwise null.
     */
    public static String getPackageNameToUse(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // The list starts empty, so at most one candidate is checked: the default browser, if one
        // resolves.
        List<String> list = new ArrayList<String>();
        final ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            final String packageName = resolveActivity.activityInfo.packageName;
            final ArrayList<String> list2 = new ArrayList<String>(list.size() + 1);
            list2.add(packageName);
            list = list2;
        }
        final Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (final String s : list) {
            intent.setPackage(s);
            if (packageManager.resolveService(intent, 0) != null) {
                return s;
            }
        }
        return null;
    }
}
