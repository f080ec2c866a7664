/*
 * An Activity with two public fields: a nullable Boolean lastState and a changedThisPass flag.
 */
package unnamed;

import android.app.Activity;

public class AdaptiveActivity extends Activity {
    public Boolean lastState;
    public boolean changedThisPass;
}
