// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class Fragment extends p {
    /**
     * Needs an attached activity and throws otherwise, whereas AndroidX lets a fragment register
     * before it is attached.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return requireActivity().registerForActivityResult(contract, callback);
    }
}
