package unnamed;

public abstract class BaseDelegate extends AbstractBase {

  protected BaseDelegate() {
    // Every subclass initializes the base with 0; there is no other constructor.
    super(0);
  }
}
