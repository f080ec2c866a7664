/*
 * Singleton context element whose plus, minusKey and get defer to ContextUtils helpers. fold
 * applies the operation once, to the initial value and this element, and getZero returns 0.
 */
package unnamed;

public final class EmptyContext implements CoroutineElement {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ContextUtils.plus(this, context);
   }

   @Override
   public final Object fold(Object initial, BinaryFunction operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return ContextUtils.minusKey(this, key);
   }

   @Override
   public final float getZero() {
      return 0.0F;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContextUtils.getElement(this, key);
   }
}
