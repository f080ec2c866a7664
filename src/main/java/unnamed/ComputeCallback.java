/*
 * Declares a callback that computes a value from an ad request and receives values.
 */
package unnamed;

public interface ComputeCallback {
   void accept(Object value);

   Object compute(AdRequest request);
}
