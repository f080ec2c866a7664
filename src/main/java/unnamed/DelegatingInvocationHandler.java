/*
 * Proxy handler that forwards each call to a target object. The called method's declaring class is
 * found again by name through the target's class loader, so a proxy interface loaded elsewhere can
 * reach the matching class on the target's side. Equality and hash codes follow the target.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
   public final Object target;

   public DelegatingInvocationHandler(Object target) {
      this.target = target;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      }

      if (other instanceof DelegatingInvocationHandler) {
         return this.target.equals(((DelegatingInvocationHandler) other).target);
      }

      // A non-handler argument is compared directly with the target, so a handler equals its own
      // target.
      return this.target.equals(other);
   }

   @Override
   public final int hashCode() {
      return this.target.hashCode();
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Object result;
      ClassLoader cl = this.target.getClass().getClassLoader();

      try {
         // The method is resolved by name and parameter types on the class loaded from the
         // target's loader, then invoked on the target.
         Class<?> methodClass = Class.forName(method.getDeclaringClass().getName(), true, cl);
         Class<?>[] paramTypes = method.getParameterTypes();

         result = methodClass.getDeclaredMethod(method.getName(), paramTypes).invoke(this.target, args);
      } catch (InvocationTargetException e) {
         // The wrapper is stripped, so callers see the exception the target threw.
         throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
         Logger3.error("Reflection failed for method ", method, e);
         // Other reflection failures are logged, and the call yields null.
         result = null;
      }

      return result;
   }
}
