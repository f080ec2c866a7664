// Stand-in for AndroidX Activity's ActivityResultRegistry.CallbackAndContract (androidx.activity:activity), under a plain name.
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

public final class ContractCallbackPair {
    public final ActivityResultContract contract;
    public final ActionCallback2 callback;

    public ContractCallbackPair(ActivityResultContract contract, ActionCallback2 callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
