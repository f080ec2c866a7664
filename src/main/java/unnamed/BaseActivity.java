package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds nothing to FragmentActivity; subclasses supply all behaviour.
 */
public abstract class BaseActivity extends FragmentActivity {
}
