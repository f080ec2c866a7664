/*
 * Wraps a single Intent, fixed at construction, as an app result.
 */
package unnamed;

import android.content.Intent;

public final class AppResult {
    public final Intent intent;

    public AppResult(Intent intent) {
        this.intent = intent;
    }
}
