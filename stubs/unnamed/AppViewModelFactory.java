// Stand-in for AndroidX Lifecycle ViewModelProvider.AndroidViewModelFactory (androidx.lifecycle:lifecycle-viewmodel).
package unnamed;

import android.app.Application;

public final class AppViewModelFactory implements ViewModelFactoryProvider {
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object create(Class modelClass, CopyableParams extras) {
        try {
            if (ViewModelBase.class.isAssignableFrom(modelClass)) {
                return modelClass.getConstructor(Application.class).newInstance(this.application);
            }
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
