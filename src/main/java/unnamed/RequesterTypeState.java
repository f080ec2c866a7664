/*
 * A fixed state that carries the constant requester type and the shared RequesterSource. current
 * returns the object itself.
 */
package unnamed;

public final class RequesterTypeState extends StateBase {
  public final String requesterType;
  public final RequesterSource source;

  public RequesterTypeState() {
    super(null);
    this.requesterType = "requester_type_6";
    this.source = RequesterSource.INSTANCE;
  }

  @Override
  public StateBase current() {
    return this;
  }
}
