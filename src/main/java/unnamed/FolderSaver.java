/*
 * Rewrites a saved list of app package names so that only apps still found in items remain. It
 * reads the old count and entries from prefs. It then writes the kept ones compactly through
 * PreferenceHelper into the preference file named for the paged view's context. Last it stores the
 * new count and folderId and saves. Any exception is printed, and the writes after it are skipped.
 */
package unnamed;

import android.content.SharedPreferences;

import com.jallevia.launcher.AppsCustomizePagedView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class FolderSaver implements Runnable {
    public final ArrayList items;
    public final int folderId;
    public final SharedPreferences prefs;
    public final AppsCustomizePagedView pagedView;

    public FolderSaver(AppsCustomizePagedView appsCustomizePagedView, SharedPreferences sharedPreferences, ArrayList arrayList, int i) {
        prefs = sharedPreferences;
        items = arrayList;
        folderId = i;
        pagedView = appsCustomizePagedView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int savedCount;
        PreferenceHelper preferenceHelper;
        SharedPreferences sharedPreferences = prefs;
        ArrayList arrayList = items;
        int headTabFolderId = folderId;
        AppsCustomizePagedView appsCustomizePagedView = pagedView;
        try {
            preferenceHelper = PreferenceHelper.getInstance(appsCustomizePagedView.context);
            String text = PreferenceHelper.getPrefsName(appsCustomizePagedView.context);
            int i = sharedPreferences.getInt("AppSize", 0);
            // Package names of the apps that are still present
            HashMap hashMap = new HashMap(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppInfo appInfo = (AppInfo) it.next();
                if (appInfo != null && appInfo.componentName != null) {
                    hashMap.put(appInfo.componentName.getPackageName(), appInfo.componentName.getPackageName());
                }
            }
            savedCount = 0;
            // Example: AppSize 3 with entries a, b and c, and items holding a and c, writes
            // AppPackageName0=a, AppPackageName1=c and AppSize 2; absent keys and names not in
            // items are skipped.
            for (int i2 = 0; i2 < i; i2++) {
                if (sharedPreferences.contains("AppPackageName" + i2)) {
                    String str = sharedPreferences.getString("AppPackageName" + i2, "");
                    if (hashMap.containsKey(str)) {
                        preferenceHelper.putString(text, "AppPackageName" + savedCount, str);
                        savedCount++;
                    }
                }
            }
            preferenceHelper.putInt(savedCount, text, "AppSize");
            // FolderSize gets the folderId given to the constructor, not a count from the loop.
            preferenceHelper.putInt(headTabFolderId, text, "FolderSize");
            preferenceHelper.save(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
