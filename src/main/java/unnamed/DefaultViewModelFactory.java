/*
 * Factory that returns a new PageViewModel whatever class or extras are requested.
 */
package unnamed;

public final class DefaultViewModelFactory implements ViewModelFactoryProvider {
   @Override
   public final ViewModelBase2 create(final Class modelClass, final CopyableParams extras) {
      return new PageViewModel();
   }
}
