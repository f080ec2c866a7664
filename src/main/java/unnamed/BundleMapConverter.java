/*
 * Turns the map from the wrapped source into a Bundle for saved state, storing each entry's list
 * under its string key as a parcelable ArrayList.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BundleMapConverter implements BundleProvider {
    public final ListMapSource source;

    public BundleMapConverter(ListMapSource source) {
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        Map gridEntries = this.source.toMap();
        Bundle bundle = new Bundle();

        // The source's map must be a LinkedHashMap or this cast throws ClassCastException; entries
        // are written in its insertion order.
        for (Object item : ((LinkedHashMap) gridEntries).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            ArrayList newList;
            // An ArrayList is reused as is; any other List is first copied into a new ArrayList.
            if (value instanceof ArrayList) {
                newList = (ArrayList) value;
            } else {
                newList = new ArrayList(value);
            }

            bundle.putParcelableArrayList(key, newList);
        }

        return bundle;
    }
}
