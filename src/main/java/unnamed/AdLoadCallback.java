/*
 * Receives either a loaded ad object or, through onEvent, a load failure.
 */
package unnamed;

public interface AdLoadCallback {
    void onAdLoaded(Object ad);

    void onEvent(LoadFailure failure);
}
