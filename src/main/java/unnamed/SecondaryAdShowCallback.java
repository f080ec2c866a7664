/*
 * Mutable holder for one InterstitialAdHolder reference, null until assigned.
 */
package unnamed;

public final class SecondaryAdShowCallback {
    public InterstitialAdHolder holder;
}
