package unnamed;

public abstract class BaseDelegate extends AbstractBase {

  public DelegateTarget target;

  protected BaseDelegate() {
    // Every subclass initializes the base with 0.
    super(0);
  }

  protected BaseDelegate(DelegateTarget target) {
    this();
    this.target = target;
  }
}
