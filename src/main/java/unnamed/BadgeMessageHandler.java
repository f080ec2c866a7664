/*
 * Handles badge-count messages on a Handler: what 1 raises the stored counter for the
 * PackageUserKey in message.obj, and what 2 zeroes it. Both cases then pass a one-key set to
 * emitBadgeChanges on the helper held by ShowBadgeListenerService. The counters live in that
 * helper's primary map, keyed by PackageUserKey, so this callback shares that map with any other
 * code that reads it. Every message is reported as handled by returning true, even when no helper
 * exists yet or the code is unknown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.HashMap;
import java.util.HashSet;

public final class BadgeMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                // Increments the badge count of the package, capped at 99
                LauncherMultiHelper helper = ShowBadgeListenerService.badgeHelper;

                if (helper != null) {
                    PackageUserKey key = (PackageUserKey) message.obj;
                    HashMap<PackageUserKey, CounterBase> labelMap = (HashMap<PackageUserKey, CounterBase>) helper.primary;
                    CounterBase counterBase = labelMap.get(key);
                    // A key's first message creates its counter, applies the capped increment, and
                    // only then stores the counter in the map.
                    if (counterBase == null) {
                        counterBase = new CounterBase();
                        if (counterBase.count < 99) {
                            counterBase.count++;
                        }
                        labelMap.put(key, counterBase);
                    } else if (counterBase.count < 99) {
                        counterBase.count++;
                    }
                    boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                    // The change is reported for this one key alone, not for the whole map.
                    HashSet<PackageUserKey> keySet = new HashSet<>(1);
                    keySet.add(key);
                    helper.emitBadgeChanges(keySet);

                    return true;
                }

                return true;
            }
            case 2: {
                // Clears the badge count of the package
                LauncherMultiHelper helper = ShowBadgeListenerService.badgeHelper;

                if (helper != null) {
                    PackageUserKey packageKey = (PackageUserKey) message.obj;

                    HashMap<PackageUserKey, CounterBase> labelMap = (HashMap<PackageUserKey, CounterBase>) helper.primary;

                    // Clears for the telecom package are redirected to the contacts key, so the
                    // counter stored under com.android.contacts is the one reset.
                    if (packageKey.packageName.equals("com.android.server.telecom")) {
                        packageKey = new PackageUserKey("com.android.contacts");
                    }

                    CounterBase counterBase = labelMap.get(packageKey);

                    // A key with no stored counter is left alone and no change is emitted.
                    if (counterBase != null) {
                        counterBase.count = 0;
                        // The entry is removed only when total() reaches 0. If total() still
                        // reports something, the entry stays in the map with a count of 0.
                        if (counterBase.total() == 0) {
                            labelMap.remove(packageKey);
                        }
                        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                        HashSet<PackageUserKey> keySet = new HashSet<>(1);
                        keySet.add(packageKey);
                        helper.emitBadgeChanges(keySet);

                        return true;
                    }
                }

                return true;
            }
            default:
                return true;
        }
    }
}
