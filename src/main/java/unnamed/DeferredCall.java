/*
 * Action that, on each invoke, registers its stored factory in the captured RegistryStore under
 * the captured type, name and visibility, then returns UnitValue.INSTANCE; repeated invokes repeat
 * the registration.
 */
package unnamed;

public final class DeferredCall extends LambdaBase implements Action {
    public final Action factory;
    public final RegistryStore scope;
    public final TargetRef type;
    public final String name;
    public final LayoutDirectionMode visibility;
    public DeferredCall(RegistryStore scope, Action factory, TargetRef type, String name, LayoutDirectionMode visibility) {
      super(0);
      this.scope = scope;
      this.factory = factory;
      this.type = type;
      this.name = name;
      this.visibility = visibility;
    }
  @Override
  public final Object invoke() {
    RegistryStore registry = scope;
      registry.register(factory, type, name, visibility);
      return UnitValue.INSTANCE;
  }
}
