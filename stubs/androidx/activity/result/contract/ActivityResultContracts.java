// Stand-in for AndroidX Activity (androidx.activity:activity).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

public final class ActivityResultContracts {
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    public static class PickVisualMedia extends ActivityResultContract<Object, Uri> {
        public static final String ImageOnly = "image/*";

        @Override
        public Intent createIntent(Context context, Object input) {
            // Always an ACTION_GET_CONTENT intent with a MIME type, unlike the library, which
            // prefers the system photo picker where the device has one.
            return new Intent(Intent.ACTION_GET_CONTENT).setType(input instanceof PickVisualMediaRequest ? ((PickVisualMediaRequest) input).mimeType : ImageOnly);
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == -1 && intent != null ? intent.getData() : null;
        }
    }
}
