package unnamed;

public abstract class ReflectiveCallBase extends kotlin.jvm.internal.CallableReference {
   /**
    * Passes every argument unchanged to CallableReference.
    */
   public ReflectiveCallBase(Object object, Class owner, String name, String signature, int flags) {
      super(object, owner, name, signature, (flags & 1) == 1);
   }
}
