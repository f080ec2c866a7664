/*
 * Holds one ad so that a callback or event can refer to it.
 */
package unnamed;

public final class AdEventHolder {
    public final AdBase ad;

    public AdEventHolder(AdBase ad) {
        this.ad = ad;
    }
}
