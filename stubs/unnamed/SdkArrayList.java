// Stand-in for the Google Mobile Ads SDK's protobuf ProtobufArrayList (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class SdkArrayList extends ads_mobile_sdk.j implements ProtoList {
    public final ArrayList items;

    public SdkArrayList(Collection items) {
        super(true);
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Has no ensureIsMutable check here, unlike protobuf's ProtobufArrayList, which throws once
     * the list is immutable.
     */
    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }
}
