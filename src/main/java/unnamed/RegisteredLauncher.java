/*
 * Launcher bound to one key in an ActivityResultRegistry. launch looks up the key's request code,
 * marks the key as launched and hands the contract and input to the registry; unregister releases
 * the key. The launcher keeps no state besides the registry, key and contract.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegisteredLauncher extends ActivityResultLauncher {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public RegisteredLauncher(ActivityResultRegistry activityresultregistry, String s, ActivityResultContract activityresultcontract) {
        registry = activityresultregistry;
        key = s;
        contract = activityresultcontract;
    }

    @Override
    public final void launch(Object obj, CallbackHost activityoptionscompat) {
        ActivityResultRegistry activityresultregistry = registry;
        ArrayList<String> arraylist = activityresultregistry.launchedKeys;
        LinkedHashMap hashmap = activityresultregistry.keyToRequestCode;
        String s = key;
        Object obj1 = hashmap.get(s);
        ActivityResultContract activityresultcontract = contract;
        // A key missing from keyToRequestCode means the launcher is not registered. Checks.fail is
        // called with the message and nothing is launched.
        if (obj1 != null) {
            int i = ((Number) obj1).intValue();
            // The key is recorded in launchedKeys before onLaunch and removed again if onLaunch
            // throws, so a failed launch leaves no entry behind; the exception is then rethrown.
            arraylist.add(s);
            try {
                activityresultregistry.onLaunch(i, activityresultcontract, obj, activityoptionscompat);
            } catch (Exception exception) {
                arraylist.remove(s);
                throw exception;
            }
        } else {
            Checks.fail("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityresultcontract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            return;
        }
    }

    public final void unregister() {
        registry.unregister(key);
    }
}
