/*
 * Calls PetEventDeduper.shouldEmit with explicit times in milliseconds. A touch at 1000 suppresses
 * a repeat at 1499 but not at 1500, and two critical events one millisecond apart are both
 * emitted.
 */
package com.jallevia.launcher.spatial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PetEventDeduperTest {

    @Test
    public void repeatsWithinTheWindowAreDroppedAndDoNotRestartIt() {
        PetEventDeduper deduper = new PetEventDeduper();
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent.UserTouchEvent(10.2f, 5f), 1000L));
        // x moves from 10.2 to 10.9 and the event still counts as a repeat; dropping it does not
        // restart the window, so the event at 1500 passes.
        assertFalse(deduper.shouldEmit(new PetBehaviorEvent.UserTouchEvent(10.9f, 5f), 1499L));
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent.UserTouchEvent(10.9f, 5f), 1500L));
        // The touch at 1501, with x of 11, is expected to pass even though a touch was emitted one
        // millisecond earlier.
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent.UserTouchEvent(11f, 5f), 1501L));
    }

    @Test
    public void criticalEventsBypassTheWindow() {
        PetEventDeduper deduper = new PetEventDeduper();
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent.CriticalEvent("low battery"), 1000L));
        assertTrue(deduper.shouldEmit(new PetBehaviorEvent.CriticalEvent("low battery"), 1001L));
    }
}
