/*
 * As a ValueFunction it ignores its argument and returns this holder.
 */
package unnamed;

public final class DelegatingHolder extends BaseFragment implements ValueFunction {
   public FragmentView fragmentView;

   @Override
   public final Object invoke(Object value) {
      return this;
   }
}
