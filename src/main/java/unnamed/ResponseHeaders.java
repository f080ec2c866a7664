/*
 * Cronet header block backed by an ordered list of name/value entries. getAsList returns that list
 * as given. getAsMap builds an unmodifiable, case-insensitive map from each name to an
 * unmodifiable list of its values in list order, once, and caches it for later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class ResponseHeaders extends UrlResponseInfo.HeaderBlock {
    public final List headerList;
    public Map cachedMap;
    public ResponseHeaders(final List list) {
        headerList = list;
    }

    @Override
    public final List getAsList() {
        return headerList;
    }

    @Override
    public final Map getAsMap() {
        Map headerMap = this.cachedMap;
        if (headerMap != null) {
            return headerMap;
        } else {
            // Names differing only in case share one key, which keeps the first spelling seen. For
            // example, "Set-Cookie: a" then "set-cookie: b" give "Set-Cookie" mapped to ["a",
            // "b"].
            headerMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            Iterator iterator = this.headerList.iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ArrayList values = new ArrayList();
                if (headerMap.containsKey(entry.getKey())) {
                    // Earlier values are copied into a new list because the stored lists are
                    // unmodifiable.
                    values.addAll((Collection) headerMap.get(entry.getKey()));
                }

                values.add((String) entry.getValue());
                headerMap.put((String) entry.getKey(), Collections.unmodifiableList(values));
            }

            headerMap = Collections.unmodifiableMap(headerMap);
            this.cachedMap = headerMap;
            return headerMap;
        }
    }
}
