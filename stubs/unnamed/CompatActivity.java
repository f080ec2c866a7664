// Stand-in for AppCompat's AppCompatActivity (androidx.appcompat:appcompat), under a plain name.
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class CompatActivity extends ComponentActivity {
    private final CompatDelegate compatDelegate = new CompatDelegate();
    private final SavedStateStore savedStateRegistry = new SavedStateStore();

    /**
     * Skips the delegate, which AppCompat installs and notifies here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.restored = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    public CompatDelegate getCompatDelegate() {
        return compatDelegate;
    }

    public SavedStateStore getSavedStateRegistry() {
        return savedStateRegistry;
    }
}
