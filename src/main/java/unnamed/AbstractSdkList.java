/*
 * Abstract random-access list base whose constructor always passes false to its superclass.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractSdkList extends ads_mobile_sdk.j implements RandomAccess, ProtoList {
    protected AbstractSdkList() {
        super(false);
    }
}
