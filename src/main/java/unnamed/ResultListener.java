/*
 * Callback that receives one untyped result object.
 */
package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
