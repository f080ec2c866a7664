/*
 * Adds recent components to a FavoriteAppManager, waits on its background executor, and checks the
 * favourite order, the length of the combined recent and favourite list, and the limit that
 * getRecentAndFavorites takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Launched apps are counted in the favourites database once more than three are pending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteAppManagerTest {
    @Test
    public void recentLaunchesAreCountedThenListedAfterNewerOnes() throws Exception {
        FavoriteAppManager m = new FavoriteAppManager(RuntimeEnvironment.getApplication());
        ComponentName a = new ComponentName("p.a", "A"), b = new ComponentName("p.b", "B");
        ComponentName c = new ComponentName("p.c", "C"), d = new ComponentName("p.d", "D");
        m.addRecentComponent(a);
        m.addRecentComponent(b);
        m.addRecentComponent(c);
        // The fourth add repeats a, making four adds in all for three distinct components.
        m.addRecentComponent(a);
        // This blocks until an empty task on BackgroundExecutor.executor completes. The sorted
        // flag and the favourite order checked next depend on the work queued by the adds having
        // run by then.
        BackgroundExecutor.executor.submit(() -> { }).get();
        assertTrue(m.sorted);
        // After the counting, a is expected at index 2 of the favourite names.
        assertEquals(a.flattenToString(), m.getFavoriteNames().get(2));
        m.addRecentComponent(d);
        // With -1 all four components are returned, d included, even though d was added after the
        // counting.
        assertEquals(4, m.getRecentAndFavorites(-1).size());
        // With a limit of 2 the list is cut to two entries, and the newest add, d, comes first.
        assertEquals(d.flattenToString(), m.getRecentAndFavorites(2).get(0));
        assertEquals(2, m.getRecentAndFavorites(2).size());
    }
}
