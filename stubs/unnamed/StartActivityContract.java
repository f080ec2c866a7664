// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult (androidx.activity:activity).
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityContract extends ActivityResultContract<Intent, ActivityResult> {
    /**
     * The kind argument is ignored; the library class takes none.
     */
    public StartActivityContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
