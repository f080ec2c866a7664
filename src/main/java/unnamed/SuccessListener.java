/*
 * Callback contract that reports completion either as success or as an error carrying its
 * throwable.
 */
package unnamed;

public interface SuccessListener {
    void onSuccess();

    void onError(Throwable throwable);
}
