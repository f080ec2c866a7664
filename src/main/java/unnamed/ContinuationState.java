/*
 * Holds the suspended state of a FlowSource.process call and hands itself back to process when it
 * resumes.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
  public Object state;
  public FlowSource flow;
  public Dismissable collector;
  public Object result;
  public int label;

  public final FlowSource owner;

  public ContinuationState(FlowSource flowSource, ContinuationBase completion) {
    super(completion);
    this.owner = flowSource;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit of label and keeps its other bits, then passes this object back to
    // process as its continuation.
    this.label |= Integer.MIN_VALUE;
    return FlowSource.process(this.owner, null, this);
  }
}
