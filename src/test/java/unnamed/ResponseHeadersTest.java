/*
 * ResponseHeaders groups a list of name/value entries into a map from header name to a list of
 * values. Names are matched without regard to case, and the map is built no later than the first
 * getAsMap call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ResponseHeadersTest {

    @Test
    public void namesMergeWithoutCaseAndValuesKeepListOrder() {
        List<Map.Entry<String, String>> list = new ArrayList<>();
        list.add(new SimpleEntry<>("Set-Cookie", "a=1"));
        list.add(new SimpleEntry<>("Content-Type", "text/html"));
        list.add(new SimpleEntry<>("set-cookie", "b=2"));
        ResponseHeaders headers = new ResponseHeaders(list);
        Map map = headers.getAsMap();
        assertEquals(2, map.size());
        // "Set-Cookie" and "set-cookie" merge into one key, which can be looked up in any case.
        // Their values keep the order they had in the list.
        assertEquals(Arrays.asList("a=1", "b=2"), map.get("SET-COOKIE"));
        assertEquals(Arrays.asList("text/html"), map.get("content-type"));
        // An entry added to the source list after the first getAsMap is not seen. The same map
        // object comes back, still holding two names.
        list.add(new SimpleEntry<>("X-Late", "1"));
        assertSame(map, headers.getAsMap());
        assertEquals(2, headers.getAsMap().size());
    }
}
