/*
 * ValueProvider whose get returns inherited field a; the LinkedHashMap goes to the superclass
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;

import ads_mobile_sdk.e;

public final class CachedMapSupplier extends e implements ValueProvider {
    @Override
    public final Object get() {
        return a;
    }

    public CachedMapSupplier(LinkedHashMap wrapped) {
        super(wrapped);
    }
}
