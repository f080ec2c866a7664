/*
 * Continuation object for ActionHandler.handle: it keeps a step label and the last resumed value,
 * and re-enters handle when resumed.
 */
package unnamed;

public final class ActionContinuation extends ContinuationBase {

  public int label;
  public Object result;

  public final ActionHandler owner;

  public ActionContinuation(ActionHandler impl, ContinuationBase continuationBase) {
    super(continuationBase);
    owner = impl;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return owner.handle(null, this);
  }
}
