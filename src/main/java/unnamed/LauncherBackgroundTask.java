/*
 * Runnable whose mode picks one of two launcher jobs. Mode 0 hands a LauncherTask to
 * ThreadUtils.execute, and any other mode rebuilds the shared LauncherModel.preferredApps list.
 * The rebuild loads a package list from HiddenAppsStore, falls back to a fixed default list when
 * that is empty, combines it with the activities that answer the MAIN/LAUNCHER intent, and swaps
 * the result into the shared list.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;

import java.util.ArrayList;
import java.util.List;

public final class LauncherBackgroundTask implements Runnable {
    public final int mode;
    public final Launcher launcher;

    public LauncherBackgroundTask(Launcher launcher, int i) {
        this.mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Launcher launcher = this.launcher;
        switch (mode) {
            case 0: {
                BitmapDrawable drawable = Launcher.defaultDrawable;
                ThreadUtils.execute(new LauncherTask(launcher, 0));
                return;
            }
            default: {
                BitmapDrawable drawable = Launcher.defaultDrawable;
                ArrayList arrayList;
                String str = LauncherProvider.favoritesTable;
                ArrayList packageList = HiddenAppsStore.loadPackages(launcher);
                // An empty loaded list is filled with the fixed defaults below, so matching always
                // has some packages to work with.
                if (packageList.size() == 0) {
                    packageList.add("com.facebook.katana");
                    packageList.add("com.twitter.android");
                    packageList.add("com.whatsapp");
                    packageList.add("com.tencent.mm");
                    packageList.add("com.tencent.mobileqq");
                    packageList.add("jp.naver.line.android");
                    packageList.add("com.skype.rover");
                    packageList.add("");
                    packageList.add("com.instagram.android");
                    packageList.add("com.android.vending");
                    packageList.add("com.google.android.gm");
                    packageList.add("com.evernote");
                }
                ArrayList arrayList2 = new ArrayList();
                try {
                    // Queries for every activity that can appear in a launcher, and a null result
                    // is treated as an empty list.
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    List<ResolveInfo> queryIntentActivities = launcher.getPackageManager().queryIntentActivities(intent, 0);
                    if (queryIntentActivities == null) {
                        queryIntentActivities = new ArrayList();
                    }
                    // LauncherProvider.resolveComponents combines the query results with the
                    // package list to produce the new contents.
                    arrayList = LauncherProvider.resolveComponents(queryIntentActivities, packageList);
                } catch (Exception e) {
                    arrayList = arrayList2;
                }
                // The clear and the refill run under the list's own lock, so code that
                // synchronizes on the same list never sees it empty or half filled.
                synchronized (LauncherModel.preferredApps) {
                    LauncherModel.preferredApps.clear();
                    LauncherModel.preferredApps.addAll(arrayList);
                }
                return;
            }
        }
    }
}
