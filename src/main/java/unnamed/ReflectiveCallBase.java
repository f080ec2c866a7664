package unnamed;

public abstract class ReflectiveCallBase extends ReflectiveCall {
   /**
    * Passes every argument unchanged to ReflectiveCall.
    */
   public ReflectiveCallBase(Object object, Class owner, String name, String signature, int flags) {
      super(object, owner, name, signature, flags);
   }
}
