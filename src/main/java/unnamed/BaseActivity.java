package unnamed;

import android.app.Activity;

/**
 * Adds nothing to Activity; subclasses supply all behaviour.
 */
public abstract class BaseActivity extends Activity {
}
