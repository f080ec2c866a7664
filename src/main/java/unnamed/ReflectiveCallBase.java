package unnamed;

public abstract class ReflectiveCallBase extends CallableReference {
   /**
    * Passes every argument unchanged to CallableReference.
    */
   public ReflectiveCallBase(Object object, Class owner, String name, String signature, int flags) {
      super(object, owner, name, signature, flags);
   }
}
