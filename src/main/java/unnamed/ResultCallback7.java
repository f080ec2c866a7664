/*
 * Single-method callback that receives an AsyncResult.
 */
package unnamed;

public interface ResultCallback7 {
  public void onResult(AsyncResult result);
}
