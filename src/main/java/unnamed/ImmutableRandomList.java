/*
 * Abstract list base that marks itself RandomAccess and passes false to its superclass
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends ads_mobile_sdk.j implements RandomAccess, kotlin.jvm.internal.markers.KMappedMarker {
    protected ImmutableRandomList() {
        super(false);
    }
}
