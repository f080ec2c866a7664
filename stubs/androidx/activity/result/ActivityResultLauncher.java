// Stand-in for AndroidX Activity (androidx.activity:activity).
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> implements unnamed.IntentLauncher {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback<Object> callback;

    @SuppressWarnings("unchecked")
    public <O> ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = (ActivityResultCallback<Object>) callback;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object input, Object options) {
        launch((I) input);
    }

    /**
     * The callback runs as soon as a matching result arrives, whatever the lifecycle state.
     * AndroidX keeps such a result pending until the owner is started.
     */
    public void dispatch(int code, int resultCode, Intent data) {
        if (code == requestCode) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
