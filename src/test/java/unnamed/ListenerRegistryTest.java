/*
 * ListenerRegistry keeps a set of listeners for each type in listenersByType. Two separate
 * callback instances under type 1 are both kept, and type 2 holds its single callback apart from
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import org.junit.Test;

public class ListenerRegistryTest {

    @Test
    public void listenersAreKeptByType() {
        ListenerRegistry registry = new ListenerRegistry();
        registry.addListener(1, new ListenerCallback() {});
        registry.addListener(1, new ListenerCallback() {});
        registry.addListener(2, new ListenerCallback() {});
        assertEquals(2, ((Set) registry.listenersByType.get(1)).size());
        assertEquals(1, ((Set) registry.listenersByType.get(2)).size());
    }
}
