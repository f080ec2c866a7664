/*
 * Offers two ways to get the user to choose a default Home app. start opens the in-app guide.
 * reset clears this package's preferred-activity defaults and then shows a chooser for HOME
 * intents. resetHome only calls reset.
 */
package com.midelor.launcherguide;

import android.app.Activity;
import android.content.Intent;

public final class HomeReset {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GuideSetDefaultActivity.class));
    }

    public static void reset(Activity activity) {
        activity.getPackageManager().clearPackagePreferredActivities(activity.getPackageName());
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(home, null));
    }

    public static void resetHome(Activity launcher) {
        reset(launcher);
    }
}
