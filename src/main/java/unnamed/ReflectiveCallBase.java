/*
 * Base for callable references that splits an int flags word: bit 0 goes to CallableReference as a
 * boolean, and bit 1 sets syntheticJavaProperty; flags 3 sets both.
 */
package unnamed;

public abstract class ReflectiveCallBase extends kotlin.jvm.internal.CallableReference {
   public final boolean syntheticJavaProperty;

   /**
    * Passes every argument unchanged to CallableReference.
    */
   public ReflectiveCallBase(Object object, Class owner, String name, String signature, int flags) {
      super(object, owner, name, signature, (flags & 1) == 1);
      this.syntheticJavaProperty = (flags & 2) == 2;
   }
}
