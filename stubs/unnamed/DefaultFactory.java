// Stand-in for AndroidX Lifecycle ViewModelProvider.NewInstanceFactory (androidx.lifecycle:lifecycle-viewmodel).
package unnamed;

public final class DefaultFactory implements ViewModelFactoryProvider {
    public static final DefaultFactory defaultInstance = new DefaultFactory();

    @Override
    public Object create(Class modelClass, CopyableParams extras) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
