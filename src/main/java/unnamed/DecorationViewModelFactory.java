/*
 * Factory that builds DecorationViewModel instances from an application and a key fixed at
 * construction.
 */
package unnamed;

import android.app.Application;

public final class DecorationViewModelFactory implements ViewModelFactoryProvider {
    public final Application application;
    public final String key;

    public DecorationViewModelFactory(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    /**
     * Ignores modelClass and extras: every call returns a new DecorationViewModel with the stored
     * application and key.
     */
    @Override
    public Object create(Class modelClass, CopyableParams extras) {
        return new DecorationViewModel(this.application, this.key);
    }
}
