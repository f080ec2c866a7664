/*
 * One method that takes an activity and a listener and returns a boolean.
 */
package unnamed;

import android.app.Activity;

public interface RewardListener {
    boolean showRewardWallpaperDialog(Activity activity, ActivityListener listener);
}
