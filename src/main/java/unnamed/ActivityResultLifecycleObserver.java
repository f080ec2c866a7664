/*
 * Binds an activity-result callback to a lifecycle. On start it registers the contract and
 * callback in the registry under the key and hands over any result that arrived earlier. On stop
 * it drops that entry, and on destroy it unregisters the key. The registry's keyToCallback map,
 * parsedPendingResults map and pendingResults bundle are the shared state this observer reads and
 * changes.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ActionCallback2 callback;
    public final ActivityResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry, String key, ActionCallback2 callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START == event) {
            ActivityResultRegistry activityResultRegistry = this.registry;
            // The entry is registered before the pending checks, so the key has a callback again
            // before any stored result is handed over.
            activityResultRegistry.keyToCallback.put(this.key, new ContractCallbackPair(this.contract, this.callback));
            if (activityResultRegistry.parsedPendingResults.containsKey(this.key)) {
                Object pendingResult = activityResultRegistry.parsedPendingResults.get(this.key);
                // The stored result is removed before the callback runs, so a later start does not
                // deliver it a second time.
                activityResultRegistry.parsedPendingResults.remove(this.key);
                this.callback.onActivityResult(pendingResult);
            }
            Bundle bundle = activityResultRegistry.pendingResults;
            ActivityResult activityResult = (ActivityResult) BundleHelper.getParcelable(this.key, bundle);
            if (activityResult != null) {
                bundle.remove(this.key);
                // A raw result kept in the bundle is parsed by the contract here. If both stores
                // hold an entry for the key, the callback runs twice during one start.
                this.callback.onActivityResult(this.contract.parseResult(activityResult.a, activityResult.b));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            this.registry.keyToCallback.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            this.registry.unregister(this.key);
        }
    }
}
