/*
 * Callback handed an AppSetScope and a TouchResult in one onResult call.
 */
package unnamed;

public interface TouchResultListener {
    void onResult(AppSetScope appSetScope, TouchResult touchResult);
}
