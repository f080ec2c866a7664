/*
 * Continuation for ResumeOperation.execute: it stores the resumed value, sets the top bit of
 * label, and calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

  public int label;
  public Object result;

  public ResumeContinuation(AdRequest adRequest) {
    super(adRequest);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return ResumeOperation.execute(null, null, this);
  }
}
