/*
 * perform on a MultiCallbackHolder built with id 0 and a SwipeDismissBehavior must return true and
 * pass the exact view it was given to the behaviour's listener.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The accessibility dismiss of a swipe-dismissable view tells the behaviour's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCallbackHolderTest {
    @Test
    public void accessibilityDismissNotifiesTheListener() {
        // A one-slot array lets the lambda record the view, because a lambda cannot reassign a
        // captured local variable.
        View[] dismissed = new View[1];
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.listener = view -> dismissed[0] = view;
        View snackbar = new View(RuntimeEnvironment.getApplication());
        assertTrue(new MultiCallbackHolder(0, behavior).perform(snackbar));
        assertSame(snackbar, dismissed[0]);
    }
}
